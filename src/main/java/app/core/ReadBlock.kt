package app.core

/** The block whose snapshot reads a node observes: () -> Unit under a renamed name. */
typealias ReadBlock = () -> Unit
