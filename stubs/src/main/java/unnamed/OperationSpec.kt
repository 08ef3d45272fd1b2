// Stands in for Play services' Feature: a named API feature with its old and current version (ChatUiKt's register/unregister).
package unnamed

data class OperationSpec(val name: String, val oldVersion: Int, val version: Long, val fullyRolledOut: Boolean)
