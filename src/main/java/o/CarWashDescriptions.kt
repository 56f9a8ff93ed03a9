package o

/**
 * The car wash type line of o.CarWashAdapter, from the car wash's WASH_SITE_DESCRIPTION
 * (o.MessageCreator). Guess: nothing in the tree pins a list of types to look the description up
 * in, so the description shows as it came.
 */
fun getFromList(description: String?): String? = description
