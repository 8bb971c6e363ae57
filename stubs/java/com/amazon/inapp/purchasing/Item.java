// Stand-in for the app store's catalogue item, reduced to its item type; no network.
package com.amazon.inapp.purchasing;

public class Item {
    public enum ItemType {
        CONSUMABLE
    }
}
