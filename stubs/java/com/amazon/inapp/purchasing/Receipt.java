// Stand-in for the app store's purchase receipt; no network.
package com.amazon.inapp.purchasing;

public class Receipt {
    private final String mSku;
    private final Item.ItemType mItemType;

    public Receipt(String sku, Item.ItemType itemType) {
        mSku = sku;
        mItemType = itemType;
    }

    public String getSku() {
        return mSku;
    }

    public Item.ItemType getItemType() {
        return mItemType;
    }
}
