package com.nordeza.app

import app.core.EntitlementManager
import app.core.EntitlementState
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * Test-only: a paid plan. Tests of paid features shadow the entitlement's offline licence check with it, and the plan
 * the screens show (@Config(shadows = [PaidLicence::class], instrumentedPackages = ["app.core.EntitlementManager"]));
 * no key is made: the plan's key line only names the plan, so the licence card offers REFRESH and REMOVE.
 */
@Implements(EntitlementManager::class)
class PaidLicence {
    @Implementation
    fun isLicensed(): Boolean = true

    @Implementation
    fun stateFor(token: String, lastError: String) = EntitlementState(true, "PRO", "test-only plan", "", 0, 1, 0L, true, "standby", "", null, lastError)
}
