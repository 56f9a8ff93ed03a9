/*
 * Builds selections from lambdas that ignore their SelectionContext: create() gives
 * SelectionValue.PRIMARY through of, and createReader() gives SECONDARY through from.
 */
package o

interface ItemSelection {
    interface Reader : ItemSelection

    companion object Factory {
        fun create(): ItemSelection {
            return FunctionItemSelection { _: SelectionContext ->
                SelectionValue.of(SelectionValue.PRIMARY)
            }
        }

        fun createReader(): Reader {
            return FunctionItemSelection { _: SelectionContext ->
                SelectionValue.from(SelectionValue.SECONDARY)
            }
        }
    }
}
