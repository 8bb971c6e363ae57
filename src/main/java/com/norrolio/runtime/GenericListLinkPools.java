/*
 * Holds one shared instance of each of nine link pool types in static final fields and returns
 * those same instances to every caller through static getters. The constructor argument is fixed
 * per type here. It ranges from 5 for the social-login, purchase, offer and notification pools to
 * 1000 for the sprite-with-Z pool. Editing one value therefore changes the pool that every user of
 * that getter receives.
 */
package com.norrolio.runtime;

public class GenericListLinkPools {

	/**
	 * All nine fields are built during class initialization, so the first use of any getter
	 * creates every pool at once.
	 */
	private static final BasicSpriteLinkPool 					sBasicSpriteLinkPool 					= new BasicSpriteLinkPool(500);
	private static final TaskDescLinkPool 						sTaskDescLinkPool 						= new TaskDescLinkPool(500);
	private static final PlayRequestLinkPool 					sPlayRequestLinkPool 					= new PlayRequestLinkPool(50);
	private static final SocialLoginDoneResultLinkPool			sSocialLoginDoneResultLinkPool			= new SocialLoginDoneResultLinkPool(5);
	private static final PurchaseResultLinkPool					sPurchaseResultLinkPool					= new PurchaseResultLinkPool(5);
	private static final OfferQueueLinkPool						sOfferQueueLinkPool						= new OfferQueueLinkPool(5);
	private static final NotificationQueueLinkPool				sNotificationQueueLinkPool				= new NotificationQueueLinkPool(5);
	private static final SpriteListWithZLinkPool				sSpriteListWithZLinkPool				= new SpriteListWithZLinkPool(1000);
	private static final RunnableLinkPool						sRunnableLinkPool 						= new RunnableLinkPool(100);
	
	public static final BasicSpriteLinkPool getBasicSpriteLinkPool() {
		return sBasicSpriteLinkPool;
	}

	public static final TaskDescLinkPool getTaskDescLinkPool() {
		return sTaskDescLinkPool;
	}

	public static final PlayRequestLinkPool getPlayRequestLinkPool() {
		return sPlayRequestLinkPool;
	}

	public static final SocialLoginDoneResultLinkPool getSocialLoginDoneResultLinkPool() {
		return sSocialLoginDoneResultLinkPool;
	}

	public static final PurchaseResultLinkPool getPurchaseResultLinkPool() {
		return sPurchaseResultLinkPool;
	}

	public static final OfferQueueLinkPool getOfferQueueLinkPool() {
		return sOfferQueueLinkPool;
	}

	public static final NotificationQueueLinkPool getNotificationQueueLinkPool() {
		return sNotificationQueueLinkPool;
	}

	public static final SpriteListWithZLinkPool getSpriteListWithZLinkPool() {
		return sSpriteListWithZLinkPool;
	}

	public static final RunnableLinkPool getRunnableLinkPool() {
		return sRunnableLinkPool;
	}
	
}
