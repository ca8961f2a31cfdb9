package solretia

class IdHandles(val identifier: Any) {
    /**
     * Every handle shares identifier and differs only in its integer argument.
     */
    val minusTwoHandle = IdHandle(identifier, -2)
    val zeroHandle = IdHandle(identifier, 0)
    val zeroFlow = IdFlow(identifier, 0)
    val minusOneHandle = IdHandle(identifier, -1)
    val oneHandle = IdHandle(identifier, 1)
    val oneFlow = IdFlow(identifier, 1)
    val parentDataHandle = ParentDataHandle(identifier)
}
