/*
 * Holds six components as an immutable value that is compared and hashed field by field. The
 * companion adds an equality check that accepts nulls, and Java callers reach it as the static
 * isSame.
 */
package o

class CouponCode(
	@JvmField internal val builder: Indexable.Builder,
	@JvmField internal val affiliation: TransactionAffiliation,
	@JvmField internal val score: Score,
	@JvmField internal val keywords: Keywords,
	@JvmField internal val extras: Extras,
	@JvmField internal val productActionList: ProductActionList
) {
	override fun equals(other: Any?): Boolean {
		if (this === other) {
			return true
		}
		if (other !is CouponCode) {
			return false
		}
		if (builder != other.builder) {
			return false
		}
		if (affiliation != other.affiliation) {
			return false
		}
		if (score != other.score) {
			return false
		}
		if (keywords != other.keywords) {
			return false
		}
		if (extras != other.extras) {
			return false
		}
		if (productActionList != other.productActionList) {
			return false
		}
		return true
	}

	/**
	 * Folds the component hashes in declaration order with multiplier 31, so two objects that
	 * equals accepts get the same hash as long as each component's hashCode agrees with its
	 * equals.
	 */
	override fun hashCode(): Int {
		return ((((builder.hashCode() * 31 + affiliation.hashCode()) * 31 + score.hashCode()) * 31
				+ keywords.hashCode()) * 31 + extras.hashCode()) * 31 + productActionList.hashCode()
	}

	override fun toString(): String {
		return StringBuilder().append("setCouponCode(MediaBrowserCompat\$CustomActionResultReceiver=").append(builder)
			.append(", write=").append(affiliation).append(", IconCompatParcelizer=").append(score)
			.append(", MediaBrowserCompat\$ItemReceiver=").append(keywords)
			.append(", RemoteActionCompatParcelizer=").append(extras).append(", read=")
			.append(productActionList).append(')').toString()
	}

	companion object {
		/**
		 * If both are null, the identity check returns true. If only one is null, its safe calls
		 * yield null while the other's affiliation is non-null, so the first comparison fails.
		 */
		fun areEqual(p0: CouponCode?, p1: CouponCode?): Boolean { return p0 === p1 || (p0?.affiliation == p1?.affiliation && p0?.builder == p1?.builder && p0?.extras == p1?.extras && p0?.score == p1?.score && p0?.keywords == p1?.keywords && p0?.productActionList == p1?.productActionList); }

		@JvmStatic
		fun isSame(code: CouponCode?, code1: CouponCode?): Boolean { return areEqual(code, code1); }
	}
}
