/*
 * Immutable value holding one item's sku, title, price text and two purchase flags, compared and
 * hashed field by field in declaration order.
 */
package app.persistance.serializers;

import kotlin.jvm.internal.Intrinsics;
import java.util.Objects;

public final class MinSkuDetails {
	public final String sku;
	public final String title;
	public final String price;
	public final boolean canPurchase;
	public final boolean isPurchased;

	public MinSkuDetails(final String sku, final String title, final String price, final boolean canPurchase, final boolean isPurchased) {
		// sku and price are rejected when null, but title is not checked and may be null.
		Intrinsics.checkNotNullParameter(sku, "sku");
		Intrinsics.checkNotNullParameter(price, "price");
		this.sku = sku;
		this.title = title;
		this.price = price;
		this.canPurchase = canPurchase;
		this.isPurchased = isPurchased;
	}

	@Override
	public final boolean equals(final Object o) {
		if (this == o) return true;
		if (!(o instanceof MinSkuDetails)) return false;
		final MinSkuDetails other = (MinSkuDetails) o;
		// Intrinsics.areEqual treats two nulls as equal, so a null title on both sides still
		// matches.
		if (!Intrinsics.areEqual(this.sku, other.sku)) return false;
		if (!Intrinsics.areEqual(this.title, other.title)) return false;
		if (!Intrinsics.areEqual(this.price, other.price)) return false;
		if (this.canPurchase != other.canPurchase) return false;
		if (this.isPurchased != other.isPurchased) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		// Objects.hashCode gives 0 for a null title. 1231 and 1237 are what Boolean.hashCode
		// returns for true and false, so equal objects always hash equally.
		return (((this.sku.hashCode() * 31 + Objects.hashCode(this.title)) * 31 + this.price.hashCode()) * 31 + (this.canPurchase ? 1231 : 1237)) * 31 + (this.isPurchased ? 1231 : 1237);
	}

	@Override
	public final String toString() {
		return "MinSkuDetails(sku=" + this.sku + ", title=" + this.title + ", price=" + this.price + ", canPurchase=" + this.canPurchase + ", isPurchased=" + this.isPurchased + ')';
	}
}
