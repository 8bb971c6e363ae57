/*
 * Declares a purchase request by item id, served by LorlaTro_2.Instance.
 */
package com.norrolio.platform;

public interface PlatformBilling {

	void purchase(String itemId);

}
