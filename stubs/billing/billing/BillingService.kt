package billing

/**
 * Stand-in for the app store's billing service, which can't be had here. Every purchase answers
 * unpaid: nothing is owned unless a test's own call to [setOwned] records it.
 */
object BillingService {
    private val owned = HashSet<String>()

    /** Whether the product [sku] has been paid for. */
    @JvmStatic
    fun isOwned(sku: String?): Boolean = synchronized(owned) { sku in owned }

    /** Records [sku] as paid for or not; only tests call this. */
    @JvmStatic
    fun setOwned(sku: String, paid: Boolean) {
        synchronized(owned) { if (paid) owned.add(sku) else owned.remove(sku) }
    }
}
