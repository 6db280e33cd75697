package com.nordeza.app.signaling

import java.net.Inet4Address
import java.net.InetAddress

// Orders IPv4 addresses before all others.
internal val ipv4First: Comparator<InetAddress> = compareBy { if (it is Inet4Address) 0 else 1 }
