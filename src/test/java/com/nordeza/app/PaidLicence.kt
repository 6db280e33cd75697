package com.nordeza.app

import app.core.EntitlementManager
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * Test-only: a paid plan. Tests of paid features shadow the entitlement's offline licence check with it
 * (@Config(shadows = [PaidLicence::class], instrumentedPackages = ["app.core.EntitlementManager"])); no key is made.
 */
@Implements(EntitlementManager::class)
class PaidLicence {
    @Implementation
    fun isLicensed(): Boolean = true
}
