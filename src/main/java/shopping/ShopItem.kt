package shopping

/**
 * One item of the shop server's answer: what the shop panel shows and the page it opens.
 */
data class ShopItem(val name: String, val price: String, val link: String)
