/*
 * Turns store purchase outcomes into game-state changes and analytics reports. Outcomes arrive as
 * PurchaseResult objects through addToQueue. Both addToQueue and the buffer swap at the end of
 * update take the object's lock, so the two never touch the receiving list at once. Each update
 * drains the other list and then swaps the two, so an outcome queued during one update is handled
 * on the next. Each outcome is matched on its state code and product id and reported as an
 * analytics page view. It is then applied once to every sprite in GameManager.groupsArray[174]
 * that passes isVisibleToLogic, through the shared Variables globals.
 */
package LorlaTro.events;

import LorlaTro.tools.Actions;
import LorlaTro.tools.BasicSprite;
import LorlaTro.tools.IUpdatable;
import LorlaTro.tools.Variables;

import com.norrolio.platform.Platform;
import com.norrolio.runtime.BasicSpriteLinkIterator;
import com.norrolio.runtime.PurchaseResultList;

/**
 * Holds two PurchaseResultList buffers that trade roles on every update: one collects new results
 * while the other is dispatched. The drain loop reads mToDispatch without the lock. addToQueue
 * writes only mDelayedQueue, and the two field references change only inside the synchronized swap
 * at the end of update.
 */
public class PurchaseDoneEventHandler implements IUpdatable
{
  /**
   * Pairs an outcome code with a store product id and is not modified after construction in this
   * code. update recognises codes 1, 2, 3 and 0, which it reports as Success, Cancelled,
   * Already_purchased and Failed. A result with any other code is popped and has no effect.
   */
  public static class PurchaseResult
  {
    /**
     * Outcome code; update compares it only with 0, 1, 2 and 3.
     */
    private int mState;
    /**
     * Product id, matched with String.equals against fixed literals. For codes 0 to 3 a null id
     * makes the equals call throw NullPointerException inside update. For any other code the &&
     * short-circuits, so equals is never reached.
     */
    private String mGameProductId;

    /**
     * Accepts any code and id. Pairs that update does not recognise are dropped there without any
     * effect.
     */
    public PurchaseResult(int state, String gameProductId)
    {
      mState = state;
      mGameProductId = gameProductId;
    }
    
    public final int getState()
    {
      return mState;
    }
    
    public final String getProductId()
    {
      return mGameProductId;
    }
  }

  /**
   * Receiving buffer, filled by addToQueue under the lock. After the swap at the end of update it
   * becomes the list dispatched on the following call.
   */
  private PurchaseResultList mDelayedQueue = new PurchaseResultList();
  /**
   * Dispatch buffer, drained by update with popBack until getSize is 0. Because it is empty after
   * the drain, the swap can hand it back as the next receiving buffer.
   */
  private PurchaseResultList mToDispatch = new PurchaseResultList();

  /**
   * Runs the per-tick dispatch. It first handles every result that the previous call swapped in,
   * then swaps the buffers so that results queued since then are handled next time. A result
   * passed to addToQueue therefore waits at least until the end of one update before any of its
   * effects run.
   */
  @Override
  public void update(long timeElapsed)
  {
    // Dispatch events
    GameManager.getInstance();

    // purchase result
    while (mToDispatch.getSize() > 0)
    {
      // Entries go in with pushFront and come out with popBack. Results queued while this loop
      // runs land in mDelayedQueue, not in this list, so the loop ends once the current list is
      // empty.
      PurchaseResult data = mToDispatch.popBack();
      // The branches below are separate ifs, not else-ifs, but each one tests a distinct pair of
      // code and product id, so at most one of them runs for a given result. A pair that matches
      // none of them is dropped silently. Every branch has one shape: it reports a page view, then
      // walks group 174 and acts once for each sprite that isVisibleToLogic accepts. With two
      // visible sprites, the effects run twice for the same result.
      if ((data.getState() == 1) && data.getProductId().equals("dna_250"))
      {
        // The page view is reported once per result, whatever the number of visible sprites. When
        // no sprite in group 174 is visible, this analytics entry is the result's only effect.
        Platform.getFactory().getAnalytics().reportGameAnalyticsPageView("dna_250/BuyProductResult/Success");
        // Each branch takes a fresh iterator over the same group index, 174, so every outcome
        // reaches the same set of sprites.
        BasicSpriteLinkIterator it = GameManager.groupsArray[174].linkIterator();
        // An empty group 174 means the loop body never runs, and the result only produces its page
        // view.
        while(it.hasNext() == true)
        {
          BasicSprite pSprite = it.next();
          // Only sprites that pass isVisibleToLogic, called with false as its second argument,
          // receive the effects. Other sprites are skipped without any change.
          if(GameManager.isVisibleToLogic(pSprite, false) == true)
          {
            // Every CustomEventHandler and Actions call that follows reads Variables.firstSprite,
            // so it is set first. After the loop it still holds the last visible sprite visited,
            // and other code can see that global.
            Variables.firstSprite = pSprite;
            // Adds the dna_250 amount to slot 6 of global_intCloud rather than overwriting it, so
            // repeated purchases accumulate. Every dna pack credits its product number times 2880:
            // 250 × 2880 = 720000 here, and 25000 × 2880 = 72000000 for the largest pack.
            Variables.global_intCloud[6] = 720000+ Variables.global_intCloud[6];
            // In every dna success branch, the deposit analytics value equals the amount just
            // added to slot 6.
            CustomEventHandler._send_wallet_depostie_analytics__174(Variables.firstSprite, 720000);
            // freezeAll(false) is called in every handled branch, whatever the outcome, once per
            // visible sprite.
            Actions.freezeAll(false);
            // Only the dna success branches schedule timed task 56 on the sprite, with 100 as its
            // int argument and false as the last argument.
            Actions.addTimedTask(56, Variables.firstSprite, (int)100, false);
            // The arguments are amount, outcome value, amount. The outcome value follows one
            // scheme for all products: 2880 for Success, 5760 for Failed, 8640 for Cancelled and
            // 11520 for Already_purchased. In this branch the call comes after crediting; every
            // larger dna pack sends it before crediting.
            CustomEventHandler._SendAnalyticWhatmakesPlayersBuyBucks__174(Variables.firstSprite, 720000, 2880, 720000);
          }
        }
      }
      // Cancelled outcome: nothing is credited and no timed task is added. The branch sends only
      // the buy-bucks analytics with 8640 and calls freezeAll(false).
      if ((data.getState() == 2) && data.getProductId().equals("dna_250"))
      {
        // Each page view path is a literal that repeats the product id and outcome name. It is not
        // built from data.getProductId(), so the path and the equals test must change together.
        Platform.getFactory().getAnalytics().reportGameAnalyticsPageView("dna_250/BuyProductResult/Cancelled");
        BasicSpriteLinkIterator it = GameManager.groupsArray[174].linkIterator();
        while(it.hasNext() == true)
        {
          BasicSprite pSprite = it.next();
          if(GameManager.isVisibleToLogic(pSprite, false) == true)
          {
            Variables.firstSprite = pSprite;
            CustomEventHandler._SendAnalyticWhatmakesPlayersBuyBucks__174(Variables.firstSprite, 720000, 8640, 720000);
            Actions.freezeAll(false);
          }
        }
      }
      // Already_purchased outcome for dna_250: nothing is credited to slot 6, and the analytics
      // call carries 11520 as the outcome value.
      if ((data.getState() == 3) && data.getProductId().equals("dna_250"))
      {
        Platform.getFactory().getAnalytics().reportGameAnalyticsPageView("dna_250/BuyProductResult/Already_purchased");
        BasicSpriteLinkIterator it = GameManager.groupsArray[174].linkIterator();
        while(it.hasNext() == true)
        {
          BasicSprite pSprite = it.next();
          if(GameManager.isVisibleToLogic(pSprite, false) == true)
          {
            Variables.firstSprite = pSprite;
            CustomEventHandler._SendAnalyticWhatmakesPlayersBuyBucks__174(Variables.firstSprite, 720000, 11520, 720000);
            Actions.freezeAll(false);
          }
        }
      }
      // Code 0 is the Failed outcome. It is reported with 5760 and changes no game state beyond
      // the freezeAll(false) call.
      if ((data.getState() == 0) && data.getProductId().equals("dna_250"))
      {
        Platform.getFactory().getAnalytics().reportGameAnalyticsPageView("dna_250/BuyProductResult/Failed");
        BasicSpriteLinkIterator it = GameManager.groupsArray[174].linkIterator();
        while(it.hasNext() == true)
        {
          BasicSprite pSprite = it.next();
          if(GameManager.isVisibleToLogic(pSprite, false) == true)
          {
            Variables.firstSprite = pSprite;
            CustomEventHandler._SendAnalyticWhatmakesPlayersBuyBucks__174(Variables.firstSprite, 720000, 5760, 720000);
            Actions.freezeAll(false);
          }
        }
      }
      // dna_550 success: the amount 550 × 2880 = 1584000 is reported first, then added to slot 6
      // and reported again as a deposit. The branch then makes the same freezeAll(false) call and
      // adds the same timed task 56 as the dna_250 branch.
      if ((data.getState() == 1) && data.getProductId().equals("dna_550"))
      {
        Platform.getFactory().getAnalytics().reportGameAnalyticsPageView("dna_550/BuyProductResult/Success");
        BasicSpriteLinkIterator it = GameManager.groupsArray[174].linkIterator();
        while(it.hasNext() == true)
        {
          BasicSprite pSprite = it.next();
          if(GameManager.isVisibleToLogic(pSprite, false) == true)
          {
            Variables.firstSprite = pSprite;
            // Here the buy-bucks analytics is sent before slot 6 is credited. The same order holds
            // for every dna pack except dna_250.
            CustomEventHandler._SendAnalyticWhatmakesPlayersBuyBucks__174(Variables.firstSprite, 1584000, 2880, 1584000);
            // Slot 6 accumulates across packs. For example, buying dna_250 and then dna_550 from
            // 0, with one visible sprite, leaves 720000 + 1584000 = 2304000.
            Variables.global_intCloud[6] = 1584000+ Variables.global_intCloud[6];
            CustomEventHandler._send_wallet_depostie_analytics__174(Variables.firstSprite, 1584000);
            Actions.freezeAll(false);
            // Timed task 56 is added once per visible sprite, after freezeAll(false).
            Actions.addTimedTask(56, Variables.firstSprite, (int)100, false);
          }
        }
      }
      // The non-success dna_550 branches differ from the dna_250 ones only in the amount, 1584000,
      // passed as the first and third analytics arguments.
      if ((data.getState() == 2) && data.getProductId().equals("dna_550"))
      {
        Platform.getFactory().getAnalytics().reportGameAnalyticsPageView("dna_550/BuyProductResult/Cancelled");
        BasicSpriteLinkIterator it = GameManager.groupsArray[174].linkIterator();
        while(it.hasNext() == true)
        {
          BasicSprite pSprite = it.next();
          if(GameManager.isVisibleToLogic(pSprite, false) == true)
          {
            Variables.firstSprite = pSprite;
            CustomEventHandler._SendAnalyticWhatmakesPlayersBuyBucks__174(Variables.firstSprite, 1584000, 8640, 1584000);
            Actions.freezeAll(false);
          }
        }
      }
      if ((data.getState() == 3) && data.getProductId().equals("dna_550"))
      {
        Platform.getFactory().getAnalytics().reportGameAnalyticsPageView("dna_550/BuyProductResult/Already_purchased");
        BasicSpriteLinkIterator it = GameManager.groupsArray[174].linkIterator();
        while(it.hasNext() == true)
        {
          BasicSprite pSprite = it.next();
          if(GameManager.isVisibleToLogic(pSprite, false) == true)
          {
            Variables.firstSprite = pSprite;
            CustomEventHandler._SendAnalyticWhatmakesPlayersBuyBucks__174(Variables.firstSprite, 1584000, 11520, 1584000);
            Actions.freezeAll(false);
          }
        }
      }
      if ((data.getState() == 0) && data.getProductId().equals("dna_550"))
      {
        Platform.getFactory().getAnalytics().reportGameAnalyticsPageView("dna_550/BuyProductResult/Failed");
        BasicSpriteLinkIterator it = GameManager.groupsArray[174].linkIterator();
        while(it.hasNext() == true)
        {
          BasicSprite pSprite = it.next();
          if(GameManager.isVisibleToLogic(pSprite, false) == true)
          {
            Variables.firstSprite = pSprite;
            CustomEventHandler._SendAnalyticWhatmakesPlayersBuyBucks__174(Variables.firstSprite, 1584000, 5760, 1584000);
            Actions.freezeAll(false);
          }
        }
      }
      // dna_1600 success: 1600 × 2880 = 4608000, reported, credited and reported as a deposit in
      // the same order as dna_550.
      if ((data.getState() == 1) && data.getProductId().equals("dna_1600"))
      {
        Platform.getFactory().getAnalytics().reportGameAnalyticsPageView("dna_1600/BuyProductResult/Success");
        BasicSpriteLinkIterator it = GameManager.groupsArray[174].linkIterator();
        while(it.hasNext() == true)
        {
          BasicSprite pSprite = it.next();
          if(GameManager.isVisibleToLogic(pSprite, false) == true)
          {
            Variables.firstSprite = pSprite;
            CustomEventHandler._SendAnalyticWhatmakesPlayersBuyBucks__174(Variables.firstSprite, 4608000, 2880, 4608000);
            // The credit sits inside the per-sprite loop. With two visible sprites in group 174,
            // slot 6 grows by 2 × 4608000 = 9216000 for this one result.
            Variables.global_intCloud[6] = 4608000+ Variables.global_intCloud[6];
            CustomEventHandler._send_wallet_depostie_analytics__174(Variables.firstSprite, 4608000);
            Actions.freezeAll(false);
            Actions.addTimedTask(56, Variables.firstSprite, (int)100, false);
          }
        }
      }
      // The non-success dna_1600 branches pass 4608000 as the first and third arguments, with the
      // usual outcome values.
      if ((data.getState() == 2) && data.getProductId().equals("dna_1600"))
      {
        Platform.getFactory().getAnalytics().reportGameAnalyticsPageView("dna_1600/BuyProductResult/Cancelled");
        BasicSpriteLinkIterator it = GameManager.groupsArray[174].linkIterator();
        while(it.hasNext() == true)
        {
          BasicSprite pSprite = it.next();
          if(GameManager.isVisibleToLogic(pSprite, false) == true)
          {
            Variables.firstSprite = pSprite;
            CustomEventHandler._SendAnalyticWhatmakesPlayersBuyBucks__174(Variables.firstSprite, 4608000, 8640, 4608000);
            Actions.freezeAll(false);
          }
        }
      }
      if ((data.getState() == 3) && data.getProductId().equals("dna_1600"))
      {
        Platform.getFactory().getAnalytics().reportGameAnalyticsPageView("dna_1600/BuyProductResult/Already_purchased");
        BasicSpriteLinkIterator it = GameManager.groupsArray[174].linkIterator();
        while(it.hasNext() == true)
        {
          BasicSprite pSprite = it.next();
          if(GameManager.isVisibleToLogic(pSprite, false) == true)
          {
            Variables.firstSprite = pSprite;
            CustomEventHandler._SendAnalyticWhatmakesPlayersBuyBucks__174(Variables.firstSprite, 4608000, 11520, 4608000);
            Actions.freezeAll(false);
          }
        }
      }
      if ((data.getState() == 0) && data.getProductId().equals("dna_1600"))
      {
        Platform.getFactory().getAnalytics().reportGameAnalyticsPageView("dna_1600/BuyProductResult/Failed");
        BasicSpriteLinkIterator it = GameManager.groupsArray[174].linkIterator();
        while(it.hasNext() == true)
        {
          BasicSprite pSprite = it.next();
          if(GameManager.isVisibleToLogic(pSprite, false) == true)
          {
            Variables.firstSprite = pSprite;
            CustomEventHandler._SendAnalyticWhatmakesPlayersBuyBucks__174(Variables.firstSprite, 4608000, 5760, 4608000);
            Actions.freezeAll(false);
          }
        }
      }
      // dna_3500 success: 3500 × 2880 = 10080000 is reported, credited to slot 6 and reported as a
      // deposit.
      if ((data.getState() == 1) && data.getProductId().equals("dna_3500"))
      {
        Platform.getFactory().getAnalytics().reportGameAnalyticsPageView("dna_3500/BuyProductResult/Success");
        BasicSpriteLinkIterator it = GameManager.groupsArray[174].linkIterator();
        while(it.hasNext() == true)
        {
          BasicSprite pSprite = it.next();
          if(GameManager.isVisibleToLogic(pSprite, false) == true)
          {
            Variables.firstSprite = pSprite;
            CustomEventHandler._SendAnalyticWhatmakesPlayersBuyBucks__174(Variables.firstSprite, 10080000, 2880, 10080000);
            Variables.global_intCloud[6] = 10080000+ Variables.global_intCloud[6];
            CustomEventHandler._send_wallet_depostie_analytics__174(Variables.firstSprite, 10080000);
            Actions.freezeAll(false);
            Actions.addTimedTask(56, Variables.firstSprite, (int)100, false);
          }
        }
      }
      // The non-success dna_3500 branches pass 10080000 as the first and third arguments and
      // credit nothing.
      if ((data.getState() == 2) && data.getProductId().equals("dna_3500"))
      {
        Platform.getFactory().getAnalytics().reportGameAnalyticsPageView("dna_3500/BuyProductResult/Cancelled");
        BasicSpriteLinkIterator it = GameManager.groupsArray[174].linkIterator();
        while(it.hasNext() == true)
        {
          BasicSprite pSprite = it.next();
          if(GameManager.isVisibleToLogic(pSprite, false) == true)
          {
            Variables.firstSprite = pSprite;
            CustomEventHandler._SendAnalyticWhatmakesPlayersBuyBucks__174(Variables.firstSprite, 10080000, 8640, 10080000);
            Actions.freezeAll(false);
          }
        }
      }
      if ((data.getState() == 3) && data.getProductId().equals("dna_3500"))
      {
        Platform.getFactory().getAnalytics().reportGameAnalyticsPageView("dna_3500/BuyProductResult/Already_purchased");
        BasicSpriteLinkIterator it = GameManager.groupsArray[174].linkIterator();
        while(it.hasNext() == true)
        {
          BasicSprite pSprite = it.next();
          if(GameManager.isVisibleToLogic(pSprite, false) == true)
          {
            Variables.firstSprite = pSprite;
            CustomEventHandler._SendAnalyticWhatmakesPlayersBuyBucks__174(Variables.firstSprite, 10080000, 11520, 10080000);
            Actions.freezeAll(false);
          }
        }
      }
      if ((data.getState() == 0) && data.getProductId().equals("dna_3500"))
      {
        Platform.getFactory().getAnalytics().reportGameAnalyticsPageView("dna_3500/BuyProductResult/Failed");
        BasicSpriteLinkIterator it = GameManager.groupsArray[174].linkIterator();
        while(it.hasNext() == true)
        {
          BasicSprite pSprite = it.next();
          if(GameManager.isVisibleToLogic(pSprite, false) == true)
          {
            Variables.firstSprite = pSprite;
            CustomEventHandler._SendAnalyticWhatmakesPlayersBuyBucks__174(Variables.firstSprite, 10080000, 5760, 10080000);
            Actions.freezeAll(false);
          }
        }
      }
      // dna_10000 success: 10000 × 2880 = 28800000, handled the same way as the other dna packs.
      if ((data.getState() == 1) && data.getProductId().equals("dna_10000"))
      {
        Platform.getFactory().getAnalytics().reportGameAnalyticsPageView("dna_10000/BuyProductResult/Success");
        BasicSpriteLinkIterator it = GameManager.groupsArray[174].linkIterator();
        while(it.hasNext() == true)
        {
          BasicSprite pSprite = it.next();
          if(GameManager.isVisibleToLogic(pSprite, false) == true)
          {
            Variables.firstSprite = pSprite;
            CustomEventHandler._SendAnalyticWhatmakesPlayersBuyBucks__174(Variables.firstSprite, 28800000, 2880, 28800000);
            Variables.global_intCloud[6] = 28800000+ Variables.global_intCloud[6];
            CustomEventHandler._send_wallet_depostie_analytics__174(Variables.firstSprite, 28800000);
            Actions.freezeAll(false);
            Actions.addTimedTask(56, Variables.firstSprite, (int)100, false);
          }
        }
      }
      // The non-success dna_10000 branches pass 28800000 with the outcome values 8640, 11520 and
      // 5760.
      if ((data.getState() == 2) && data.getProductId().equals("dna_10000"))
      {
        Platform.getFactory().getAnalytics().reportGameAnalyticsPageView("dna_10000/BuyProductResult/Cancelled");
        BasicSpriteLinkIterator it = GameManager.groupsArray[174].linkIterator();
        while(it.hasNext() == true)
        {
          BasicSprite pSprite = it.next();
          if(GameManager.isVisibleToLogic(pSprite, false) == true)
          {
            Variables.firstSprite = pSprite;
            CustomEventHandler._SendAnalyticWhatmakesPlayersBuyBucks__174(Variables.firstSprite, 28800000, 8640, 28800000);
            Actions.freezeAll(false);
          }
        }
      }
      if ((data.getState() == 3) && data.getProductId().equals("dna_10000"))
      {
        Platform.getFactory().getAnalytics().reportGameAnalyticsPageView("dna_10000/BuyProductResult/Already_purchased");
        BasicSpriteLinkIterator it = GameManager.groupsArray[174].linkIterator();
        while(it.hasNext() == true)
        {
          BasicSprite pSprite = it.next();
          if(GameManager.isVisibleToLogic(pSprite, false) == true)
          {
            Variables.firstSprite = pSprite;
            CustomEventHandler._SendAnalyticWhatmakesPlayersBuyBucks__174(Variables.firstSprite, 28800000, 11520, 28800000);
            Actions.freezeAll(false);
          }
        }
      }
      if ((data.getState() == 0) && data.getProductId().equals("dna_10000"))
      {
        Platform.getFactory().getAnalytics().reportGameAnalyticsPageView("dna_10000/BuyProductResult/Failed");
        BasicSpriteLinkIterator it = GameManager.groupsArray[174].linkIterator();
        while(it.hasNext() == true)
        {
          BasicSprite pSprite = it.next();
          if(GameManager.isVisibleToLogic(pSprite, false) == true)
          {
            Variables.firstSprite = pSprite;
            CustomEventHandler._SendAnalyticWhatmakesPlayersBuyBucks__174(Variables.firstSprite, 28800000, 5760, 28800000);
            Actions.freezeAll(false);
          }
        }
      }
      // dna_25000 success: 25000 × 2880 = 72000000, the largest single credit to slot 6 in this
      // method.
      if ((data.getState() == 1) && data.getProductId().equals("dna_25000"))
      {
        Platform.getFactory().getAnalytics().reportGameAnalyticsPageView("dna_25000/BuyProductResult/Success");
        BasicSpriteLinkIterator it = GameManager.groupsArray[174].linkIterator();
        while(it.hasNext() == true)
        {
          BasicSprite pSprite = it.next();
          if(GameManager.isVisibleToLogic(pSprite, false) == true)
          {
            Variables.firstSprite = pSprite;
            CustomEventHandler._SendAnalyticWhatmakesPlayersBuyBucks__174(Variables.firstSprite, 72000000, 2880, 72000000);
            Variables.global_intCloud[6] = 72000000+ Variables.global_intCloud[6];
            CustomEventHandler._send_wallet_depostie_analytics__174(Variables.firstSprite, 72000000);
            Actions.freezeAll(false);
            Actions.addTimedTask(56, Variables.firstSprite, (int)100, false);
          }
        }
      }
      // The non-success dna_25000 branches pass 72000000 with the usual outcome values and credit
      // nothing.
      if ((data.getState() == 2) && data.getProductId().equals("dna_25000"))
      {
        Platform.getFactory().getAnalytics().reportGameAnalyticsPageView("dna_25000/BuyProductResult/Cancelled");
        BasicSpriteLinkIterator it = GameManager.groupsArray[174].linkIterator();
        while(it.hasNext() == true)
        {
          BasicSprite pSprite = it.next();
          if(GameManager.isVisibleToLogic(pSprite, false) == true)
          {
            Variables.firstSprite = pSprite;
            CustomEventHandler._SendAnalyticWhatmakesPlayersBuyBucks__174(Variables.firstSprite, 72000000, 8640, 72000000);
            Actions.freezeAll(false);
          }
        }
      }
      if ((data.getState() == 3) && data.getProductId().equals("dna_25000"))
      {
        Platform.getFactory().getAnalytics().reportGameAnalyticsPageView("dna_25000/BuyProductResult/Already_purchased");
        BasicSpriteLinkIterator it = GameManager.groupsArray[174].linkIterator();
        while(it.hasNext() == true)
        {
          BasicSprite pSprite = it.next();
          if(GameManager.isVisibleToLogic(pSprite, false) == true)
          {
            Variables.firstSprite = pSprite;
            CustomEventHandler._SendAnalyticWhatmakesPlayersBuyBucks__174(Variables.firstSprite, 72000000, 11520, 72000000);
            Actions.freezeAll(false);
          }
        }
      }
      if ((data.getState() == 0) && data.getProductId().equals("dna_25000"))
      {
        Platform.getFactory().getAnalytics().reportGameAnalyticsPageView("dna_25000/BuyProductResult/Failed");
        BasicSpriteLinkIterator it = GameManager.groupsArray[174].linkIterator();
        while(it.hasNext() == true)
        {
          BasicSprite pSprite = it.next();
          if(GameManager.isVisibleToLogic(pSprite, false) == true)
          {
            Variables.firstSprite = pSprite;
            CustomEventHandler._SendAnalyticWhatmakesPlayersBuyBucks__174(Variables.firstSprite, 72000000, 5760, 72000000);
            Actions.freezeAll(false);
          }
        }
      }
      // world_1 success does not credit slot 6. It stores a value under property index 0 of the
      // sprite and sets two global_intCloud slots. The unlock branches call
      // _SendAnalyticForUnlock__174, whose first and third arguments are the product's value and
      // whose second uses the same outcome scheme as the dna branches.
      if ((data.getState() == 1) && data.getProductId().equals("world_1"))
      {
        Platform.getFactory().getAnalytics().reportGameAnalyticsPageView("world_1/BuyProductResult/Success");
        BasicSpriteLinkIterator it = GameManager.groupsArray[174].linkIterator();
        while(it.hasNext() == true)
        {
          BasicSprite pSprite = it.next();
          if(GameManager.isVisibleToLogic(pSprite, false) == true)
          {
            Variables.firstSprite = pSprite;
            // On success, property index 0 receives the world number times 2880: 2880 for world_1,
            // rising in steps of 2880 to 14400 for world_5.
            Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 0), 2880);
            CustomEventHandler._SendAnalyticForUnlock__174(Variables.firstSprite, 2880, 2880, 2880);
            // world_1 writes slot 10 = 2880 and slot 88 = 2880*10 = 28800. The slots are assigned,
            // not incremented, so repeating the purchase leaves the same values.
            Variables.global_intCloud[10] = 2880;
            Variables.global_intCloud[88] = 2880*10;
            Actions.freezeAll(false);
          }
        }
      }
      // The non-success world_1 branches pass 2880 as the first and third unlock analytics
      // arguments and change nothing besides calling freezeAll(false).
      if ((data.getState() == 2) && data.getProductId().equals("world_1"))
      {
        Platform.getFactory().getAnalytics().reportGameAnalyticsPageView("world_1/BuyProductResult/Cancelled");
        BasicSpriteLinkIterator it = GameManager.groupsArray[174].linkIterator();
        while(it.hasNext() == true)
        {
          BasicSprite pSprite = it.next();
          if(GameManager.isVisibleToLogic(pSprite, false) == true)
          {
            Variables.firstSprite = pSprite;
            CustomEventHandler._SendAnalyticForUnlock__174(Variables.firstSprite, 2880, 8640, 2880);
            Actions.freezeAll(false);
          }
        }
      }
      if ((data.getState() == 3) && data.getProductId().equals("world_1"))
      {
        Platform.getFactory().getAnalytics().reportGameAnalyticsPageView("world_1/BuyProductResult/Already_purchased");
        BasicSpriteLinkIterator it = GameManager.groupsArray[174].linkIterator();
        while(it.hasNext() == true)
        {
          BasicSprite pSprite = it.next();
          if(GameManager.isVisibleToLogic(pSprite, false) == true)
          {
            Variables.firstSprite = pSprite;
            CustomEventHandler._SendAnalyticForUnlock__174(Variables.firstSprite, 2880, 11520, 2880);
            Actions.freezeAll(false);
          }
        }
      }
      if ((data.getState() == 0) && data.getProductId().equals("world_1"))
      {
        Platform.getFactory().getAnalytics().reportGameAnalyticsPageView("world_1/BuyProductResult/Failed");
        BasicSpriteLinkIterator it = GameManager.groupsArray[174].linkIterator();
        while(it.hasNext() == true)
        {
          BasicSprite pSprite = it.next();
          if(GameManager.isVisibleToLogic(pSprite, false) == true)
          {
            Variables.firstSprite = pSprite;
            CustomEventHandler._SendAnalyticForUnlock__174(Variables.firstSprite, 2880, 5760, 2880);
            Actions.freezeAll(false);
          }
        }
      }
      // world_2 success: property index 0 becomes 5760, which is 2 × 2880.
      if ((data.getState() == 1) && data.getProductId().equals("world_2"))
      {
        Platform.getFactory().getAnalytics().reportGameAnalyticsPageView("world_2/BuyProductResult/Success");
        BasicSpriteLinkIterator it = GameManager.groupsArray[174].linkIterator();
        while(it.hasNext() == true)
        {
          BasicSprite pSprite = it.next();
          if(GameManager.isVisibleToLogic(pSprite, false) == true)
          {
            Variables.firstSprite = pSprite;
            Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 0), 5760);
            CustomEventHandler._SendAnalyticForUnlock__174(Variables.firstSprite, 5760, 2880, 5760);
            // For world_2 to world_5, world_N sets slots 9+N, 87+N and 8+N to 2880 and slot 86+N
            // to 28800. For world_2 that is slots 11, 89 and 10 at 2880, and slot 88 at 28800.
            // world_1 writes only slots 10 and 88.
            Variables.global_intCloud[11] = 2880;
            Variables.global_intCloud[10] = 2880;
            Variables.global_intCloud[88] = 2880*10;
            Variables.global_intCloud[89] = 2880;
            Actions.freezeAll(false);
          }
        }
      }
      // The non-success world_2 branches pass 5760 as the first and third arguments, with the
      // usual outcome values.
      if ((data.getState() == 2) && data.getProductId().equals("world_2"))
      {
        Platform.getFactory().getAnalytics().reportGameAnalyticsPageView("world_2/BuyProductResult/Cancelled");
        BasicSpriteLinkIterator it = GameManager.groupsArray[174].linkIterator();
        while(it.hasNext() == true)
        {
          BasicSprite pSprite = it.next();
          if(GameManager.isVisibleToLogic(pSprite, false) == true)
          {
            Variables.firstSprite = pSprite;
            CustomEventHandler._SendAnalyticForUnlock__174(Variables.firstSprite, 5760, 8640, 5760);
            Actions.freezeAll(false);
          }
        }
      }
      if ((data.getState() == 3) && data.getProductId().equals("world_2"))
      {
        Platform.getFactory().getAnalytics().reportGameAnalyticsPageView("world_2/BuyProductResult/Already_purchased");
        BasicSpriteLinkIterator it = GameManager.groupsArray[174].linkIterator();
        while(it.hasNext() == true)
        {
          BasicSprite pSprite = it.next();
          if(GameManager.isVisibleToLogic(pSprite, false) == true)
          {
            Variables.firstSprite = pSprite;
            CustomEventHandler._SendAnalyticForUnlock__174(Variables.firstSprite, 5760, 11520, 5760);
            Actions.freezeAll(false);
          }
        }
      }
      if ((data.getState() == 0) && data.getProductId().equals("world_2"))
      {
        Platform.getFactory().getAnalytics().reportGameAnalyticsPageView("world_2/BuyProductResult/Failed");
        BasicSpriteLinkIterator it = GameManager.groupsArray[174].linkIterator();
        while(it.hasNext() == true)
        {
          BasicSprite pSprite = it.next();
          if(GameManager.isVisibleToLogic(pSprite, false) == true)
          {
            Variables.firstSprite = pSprite;
            CustomEventHandler._SendAnalyticForUnlock__174(Variables.firstSprite, 5760, 5760, 5760);
            Actions.freezeAll(false);
          }
        }
      }
      // world_3 success stores 8640. It sets slots 12, 90 and 11 to 2880 and slot 89 to 28800.
      if ((data.getState() == 1) && data.getProductId().equals("world_3"))
      {
        Platform.getFactory().getAnalytics().reportGameAnalyticsPageView("world_3/BuyProductResult/Success");
        BasicSpriteLinkIterator it = GameManager.groupsArray[174].linkIterator();
        while(it.hasNext() == true)
        {
          BasicSprite pSprite = it.next();
          if(GameManager.isVisibleToLogic(pSprite, false) == true)
          {
            Variables.firstSprite = pSprite;
            Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 0), 8640);
            CustomEventHandler._SendAnalyticForUnlock__174(Variables.firstSprite, 8640, 2880, 8640);
            Variables.global_intCloud[12] = 2880;
            Variables.global_intCloud[90] = 2880;
            Variables.global_intCloud[11] = 2880;
            // world_2's success branch sets slot 89 to 2880; this assignment sets it to 28800
            // whenever world_3 succeeds.
            Variables.global_intCloud[89] = 2880*10;
            Actions.freezeAll(false);
          }
        }
      }
      // The non-success world_3 branches pass 8640 as the first and third arguments. The Cancelled
      // call therefore carries 8640 in all three positions.
      if ((data.getState() == 2) && data.getProductId().equals("world_3"))
      {
        Platform.getFactory().getAnalytics().reportGameAnalyticsPageView("world_3/BuyProductResult/Cancelled");
        BasicSpriteLinkIterator it = GameManager.groupsArray[174].linkIterator();
        while(it.hasNext() == true)
        {
          BasicSprite pSprite = it.next();
          if(GameManager.isVisibleToLogic(pSprite, false) == true)
          {
            Variables.firstSprite = pSprite;
            CustomEventHandler._SendAnalyticForUnlock__174(Variables.firstSprite, 8640, 8640, 8640);
            Actions.freezeAll(false);
          }
        }
      }
      if ((data.getState() == 3) && data.getProductId().equals("world_3"))
      {
        Platform.getFactory().getAnalytics().reportGameAnalyticsPageView("world_3/BuyProductResult/Already_purchased");
        BasicSpriteLinkIterator it = GameManager.groupsArray[174].linkIterator();
        while(it.hasNext() == true)
        {
          BasicSprite pSprite = it.next();
          if(GameManager.isVisibleToLogic(pSprite, false) == true)
          {
            Variables.firstSprite = pSprite;
            CustomEventHandler._SendAnalyticForUnlock__174(Variables.firstSprite, 8640, 11520, 8640);
            Actions.freezeAll(false);
          }
        }
      }
      if ((data.getState() == 0) && data.getProductId().equals("world_3"))
      {
        Platform.getFactory().getAnalytics().reportGameAnalyticsPageView("world_3/BuyProductResult/Failed");
        BasicSpriteLinkIterator it = GameManager.groupsArray[174].linkIterator();
        while(it.hasNext() == true)
        {
          BasicSprite pSprite = it.next();
          if(GameManager.isVisibleToLogic(pSprite, false) == true)
          {
            Variables.firstSprite = pSprite;
            CustomEventHandler._SendAnalyticForUnlock__174(Variables.firstSprite, 8640, 5760, 8640);
            Actions.freezeAll(false);
          }
        }
      }
      // world_4 success stores 11520. It sets slots 13, 91 and 12 to 2880 and slot 90 to 28800.
      if ((data.getState() == 1) && data.getProductId().equals("world_4"))
      {
        Platform.getFactory().getAnalytics().reportGameAnalyticsPageView("world_4/BuyProductResult/Success");
        BasicSpriteLinkIterator it = GameManager.groupsArray[174].linkIterator();
        while(it.hasNext() == true)
        {
          BasicSprite pSprite = it.next();
          if(GameManager.isVisibleToLogic(pSprite, false) == true)
          {
            Variables.firstSprite = pSprite;
            Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 0), 11520);
            CustomEventHandler._SendAnalyticForUnlock__174(Variables.firstSprite, 11520, 2880, 11520);
            Variables.global_intCloud[13] = 2880;
            Variables.global_intCloud[91] = 2880;
            Variables.global_intCloud[12] = 2880;
            Variables.global_intCloud[90] = 2880*10;
            Actions.freezeAll(false);
          }
        }
      }
      // The non-success world_4 branches pass 11520 as the first and third arguments.
      if ((data.getState() == 2) && data.getProductId().equals("world_4"))
      {
        Platform.getFactory().getAnalytics().reportGameAnalyticsPageView("world_4/BuyProductResult/Cancelled");
        BasicSpriteLinkIterator it = GameManager.groupsArray[174].linkIterator();
        while(it.hasNext() == true)
        {
          BasicSprite pSprite = it.next();
          if(GameManager.isVisibleToLogic(pSprite, false) == true)
          {
            Variables.firstSprite = pSprite;
            CustomEventHandler._SendAnalyticForUnlock__174(Variables.firstSprite, 11520, 8640, 11520);
            Actions.freezeAll(false);
          }
        }
      }
      if ((data.getState() == 3) && data.getProductId().equals("world_4"))
      {
        Platform.getFactory().getAnalytics().reportGameAnalyticsPageView("world_4/BuyProductResult/Already_purchased");
        BasicSpriteLinkIterator it = GameManager.groupsArray[174].linkIterator();
        while(it.hasNext() == true)
        {
          BasicSprite pSprite = it.next();
          if(GameManager.isVisibleToLogic(pSprite, false) == true)
          {
            Variables.firstSprite = pSprite;
            CustomEventHandler._SendAnalyticForUnlock__174(Variables.firstSprite, 11520, 11520, 11520);
            Actions.freezeAll(false);
          }
        }
      }
      if ((data.getState() == 0) && data.getProductId().equals("world_4"))
      {
        Platform.getFactory().getAnalytics().reportGameAnalyticsPageView("world_4/BuyProductResult/Failed");
        BasicSpriteLinkIterator it = GameManager.groupsArray[174].linkIterator();
        while(it.hasNext() == true)
        {
          BasicSprite pSprite = it.next();
          if(GameManager.isVisibleToLogic(pSprite, false) == true)
          {
            Variables.firstSprite = pSprite;
            CustomEventHandler._SendAnalyticForUnlock__174(Variables.firstSprite, 11520, 5760, 11520);
            Actions.freezeAll(false);
          }
        }
      }
      // world_5 success stores 14400, which is 5 × 2880. It sets slots 14, 92 and 13 to 2880 and
      // slot 91 to 28800.
      if ((data.getState() == 1) && data.getProductId().equals("world_5"))
      {
        Platform.getFactory().getAnalytics().reportGameAnalyticsPageView("world_5/BuyProductResult/Success");
        BasicSpriteLinkIterator it = GameManager.groupsArray[174].linkIterator();
        while(it.hasNext() == true)
        {
          BasicSprite pSprite = it.next();
          if(GameManager.isVisibleToLogic(pSprite, false) == true)
          {
            Variables.firstSprite = pSprite;
            Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 0), 14400);
            CustomEventHandler._SendAnalyticForUnlock__174(Variables.firstSprite, 14400, 2880, 14400);
            Variables.global_intCloud[14] = 2880;
            Variables.global_intCloud[92] = 2880;
            Variables.global_intCloud[13] = 2880;
            Variables.global_intCloud[91] = 2880*10;
            Actions.freezeAll(false);
          }
        }
      }
      // The non-success world_5 branches pass 14400 as the first and third arguments.
      if ((data.getState() == 2) && data.getProductId().equals("world_5"))
      {
        Platform.getFactory().getAnalytics().reportGameAnalyticsPageView("world_5/BuyProductResult/Cancelled");
        BasicSpriteLinkIterator it = GameManager.groupsArray[174].linkIterator();
        while(it.hasNext() == true)
        {
          BasicSprite pSprite = it.next();
          if(GameManager.isVisibleToLogic(pSprite, false) == true)
          {
            Variables.firstSprite = pSprite;
            CustomEventHandler._SendAnalyticForUnlock__174(Variables.firstSprite, 14400, 8640, 14400);
            Actions.freezeAll(false);
          }
        }
      }
      if ((data.getState() == 3) && data.getProductId().equals("world_5"))
      {
        Platform.getFactory().getAnalytics().reportGameAnalyticsPageView("world_5/BuyProductResult/Already_purchased");
        BasicSpriteLinkIterator it = GameManager.groupsArray[174].linkIterator();
        while(it.hasNext() == true)
        {
          BasicSprite pSprite = it.next();
          if(GameManager.isVisibleToLogic(pSprite, false) == true)
          {
            Variables.firstSprite = pSprite;
            CustomEventHandler._SendAnalyticForUnlock__174(Variables.firstSprite, 14400, 11520, 14400);
            Actions.freezeAll(false);
          }
        }
      }
      if ((data.getState() == 0) && data.getProductId().equals("world_5"))
      {
        Platform.getFactory().getAnalytics().reportGameAnalyticsPageView("world_5/BuyProductResult/Failed");
        BasicSpriteLinkIterator it = GameManager.groupsArray[174].linkIterator();
        while(it.hasNext() == true)
        {
          BasicSprite pSprite = it.next();
          if(GameManager.isVisibleToLogic(pSprite, false) == true)
          {
            Variables.firstSprite = pSprite;
            CustomEventHandler._SendAnalyticForUnlock__174(Variables.firstSprite, 14400, 5760, 14400);
            Actions.freezeAll(false);
          }
        }
      }
      // survival_mode success reports 17280 (6 × 2880) as its unlock value. It stores 2880 on the
      // sprite and sets slot 15 to 2880.
      if ((data.getState() == 1) && data.getProductId().equals("survival_mode"))
      {
        Platform.getFactory().getAnalytics().reportGameAnalyticsPageView("survival_mode/BuyProductResult/Success");
        BasicSpriteLinkIterator it = GameManager.groupsArray[174].linkIterator();
        while(it.hasNext() == true)
        {
          BasicSprite pSprite = it.next();
          if(GameManager.isVisibleToLogic(pSprite, false) == true)
          {
            Variables.firstSprite = pSprite;
            // This branch uses property index 1 of propertyKey. The world branches use index 0 and
            // no_banners uses index 2.
            Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 1), 2880);
            CustomEventHandler._SendAnalyticForUnlock__174(Variables.firstSprite, 17280, 2880, 17280);
            Variables.global_intCloud[15] = 2880;
            Actions.freezeAll(false);
          }
        }
      }
      // The non-success survival_mode branches report 17280 with the usual outcome values and
      // change no state.
      if ((data.getState() == 2) && data.getProductId().equals("survival_mode"))
      {
        Platform.getFactory().getAnalytics().reportGameAnalyticsPageView("survival_mode/BuyProductResult/Cancelled");
        BasicSpriteLinkIterator it = GameManager.groupsArray[174].linkIterator();
        while(it.hasNext() == true)
        {
          BasicSprite pSprite = it.next();
          if(GameManager.isVisibleToLogic(pSprite, false) == true)
          {
            Variables.firstSprite = pSprite;
            CustomEventHandler._SendAnalyticForUnlock__174(Variables.firstSprite, 17280, 8640, 17280);
            Actions.freezeAll(false);
          }
        }
      }
      if ((data.getState() == 3) && data.getProductId().equals("survival_mode"))
      {
        Platform.getFactory().getAnalytics().reportGameAnalyticsPageView("survival_mode/BuyProductResult/Already_purchased");
        BasicSpriteLinkIterator it = GameManager.groupsArray[174].linkIterator();
        while(it.hasNext() == true)
        {
          BasicSprite pSprite = it.next();
          if(GameManager.isVisibleToLogic(pSprite, false) == true)
          {
            Variables.firstSprite = pSprite;
            CustomEventHandler._SendAnalyticForUnlock__174(Variables.firstSprite, 17280, 11520, 17280);
            Actions.freezeAll(false);
          }
        }
      }
      if ((data.getState() == 0) && data.getProductId().equals("survival_mode"))
      {
        Platform.getFactory().getAnalytics().reportGameAnalyticsPageView("survival_mode/BuyProductResult/Failed");
        BasicSpriteLinkIterator it = GameManager.groupsArray[174].linkIterator();
        while(it.hasNext() == true)
        {
          BasicSprite pSprite = it.next();
          if(GameManager.isVisibleToLogic(pSprite, false) == true)
          {
            Variables.firstSprite = pSprite;
            CustomEventHandler._SendAnalyticForUnlock__174(Variables.firstSprite, 17280, 5760, 17280);
            Actions.freezeAll(false);
          }
        }
      }
      // no_banners success reports 20160 (7 × 2880) as its unlock value and stores 2880 under
      // property index 2.
      if ((data.getState() == 1) && data.getProductId().equals("no_banners"))
      {
        Platform.getFactory().getAnalytics().reportGameAnalyticsPageView("no_banners/BuyProductResult/Success");
        BasicSpriteLinkIterator it = GameManager.groupsArray[174].linkIterator();
        while(it.hasNext() == true)
        {
          BasicSprite pSprite = it.next();
          if(GameManager.isVisibleToLogic(pSprite, false) == true)
          {
            Variables.firstSprite = pSprite;
            Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite, 2), 2880);
            CustomEventHandler._SendAnalyticForUnlock__174(Variables.firstSprite, 20160, 2880, 20160);
            // Slot 16 is set to 0 while slot 98 gets 2880. This is the only write of 0 in the
            // method.
            Variables.global_intCloud[16] = 0;
            Variables.global_intCloud[98] = 2880;
            Actions.freezeAll(false);
          }
        }
      }
      // The non-success no_banners branches report 20160 with the usual outcome values and change
      // nothing else.
      if ((data.getState() == 2) && data.getProductId().equals("no_banners"))
      {
        Platform.getFactory().getAnalytics().reportGameAnalyticsPageView("no_banners/BuyProductResult/Cancelled");
        BasicSpriteLinkIterator it = GameManager.groupsArray[174].linkIterator();
        while(it.hasNext() == true)
        {
          BasicSprite pSprite = it.next();
          if(GameManager.isVisibleToLogic(pSprite, false) == true)
          {
            Variables.firstSprite = pSprite;
            CustomEventHandler._SendAnalyticForUnlock__174(Variables.firstSprite, 20160, 8640, 20160);
            Actions.freezeAll(false);
          }
        }
      }
      if ((data.getState() == 3) && data.getProductId().equals("no_banners"))
      {
        Platform.getFactory().getAnalytics().reportGameAnalyticsPageView("no_banners/BuyProductResult/Already_purchased");
        BasicSpriteLinkIterator it = GameManager.groupsArray[174].linkIterator();
        while(it.hasNext() == true)
        {
          BasicSprite pSprite = it.next();
          if(GameManager.isVisibleToLogic(pSprite, false) == true)
          {
            Variables.firstSprite = pSprite;
            CustomEventHandler._SendAnalyticForUnlock__174(Variables.firstSprite, 20160, 11520, 20160);
            Actions.freezeAll(false);
          }
        }
      }
      if ((data.getState() == 0) && data.getProductId().equals("no_banners"))
      {
        Platform.getFactory().getAnalytics().reportGameAnalyticsPageView("no_banners/BuyProductResult/Failed");
        BasicSpriteLinkIterator it = GameManager.groupsArray[174].linkIterator();
        while(it.hasNext() == true)
        {
          BasicSprite pSprite = it.next();
          if(GameManager.isVisibleToLogic(pSprite, false) == true)
          {
            Variables.firstSprite = pSprite;
            CustomEventHandler._SendAnalyticForUnlock__174(Variables.firstSprite, 20160, 5760, 20160);
            Actions.freezeAll(false);
          }
        }
      }
    }
    // Swap delayed queue
    synchronized (this)
    {
      // addToQueue holds the same lock. After the swap, the drained and now empty list becomes
      // the new receiver and the filled list becomes next frame's dispatch list.
      PurchaseResultList temp = mDelayedQueue;
      // The two buffer references change only in this synchronized block. The unlocked drain loop
      // at the top of update therefore works on a list that addToQueue is not writing, as long as
      // update runs on one thread at a time.
      mDelayedQueue = mToDispatch;
      mToDispatch = temp;
    }
  }

  /**
   * Queues a result for a later update; nothing is applied or reported by this call itself. Any
   * code and product id are accepted here, and unrecognised pairs are discarded during dispatch.
   */
  public void addToQueue(PurchaseResult value)
  {
    synchronized (this)
    {
      // Writes only mDelayedQueue. update's drain loop does not read this list until the swap
      // hands it over at the end of an update.
      mDelayedQueue.pushFront(value);
    }
  } 
}
