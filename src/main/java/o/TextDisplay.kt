package o

/** The amount text the fuel amount entry presenter (Person) keeps. */
interface TextDisplay {
    fun setText(text: String?)
    fun getText(): String
    fun setSelectedValue(value: String)
    fun setSelected(selected: Boolean)
    fun isSelected(): Boolean
}
