/*
 * Defines a node whose menu, stack, icon, handler and width are set through separate setters. The
 * companion exposes a node factory and one two-argument lambda per setter. Each lambda forwards to
 * the matching method, so setting a property can be passed around as a function value.
 */
package app

interface UiNode {
    fun setMenu(menu: NodeMenu)

    fun setStack(stack: NodeStack)

    fun setIcon(icon: NodeIcon)

    fun setHandler(handler: NodeHandler)

    fun setWidth(width: NodeWidth)

    companion object Defaults {
        val factory: () -> UiNode = UiLayoutNode.Factory.creator()

        init {
            val virtualFactory: () -> UiLayoutNode = { UiLayoutNode(true) }
        }

        val iconSetter: (UiNode, NodeIcon) -> Unit = { node, icon ->
            node.setIcon(icon)
        }

        val menuSetter: (UiNode, NodeMenu) -> Unit = { node, menu ->
            node.setMenu(menu)
        }

        val widthSetter: (UiNode, NodeWidth) -> Unit = { node, width ->
            node.setWidth(width)
        }

        val stackSetter: (UiNode, NodeStack) -> Unit = { node, stack ->
            node.setStack(stack)
        }

        val handlerSetter: (UiNode, NodeHandler) -> Unit = { node, handler ->
            node.setHandler(handler)
        }
    }
}
