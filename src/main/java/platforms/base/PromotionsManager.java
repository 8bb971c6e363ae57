/*
 * Chooses which promotional campaign to serve and which banner fits a target size. Subclasses
 * supply campaign rows of id and weight, banner rows of id, width and height, and the banner
 * objects themselves. getNextCampaignId makes a weighted random draw that avoids repeating the
 * last served id, which is kept in a static field shared by all instances. Banner choice minimises
 * stretch distortion through SuperMath, and selectRequiredBanners applies it to every placeholder
 * in a shared table using the last known screen size.
 */
package platforms.base;

import LorlaTro.tools.Configuration;
import LorlaTro.tools.Defines;
import LorlaTro.tools.SuperMath;
import LorlaTro.tools.Variables;

import com.norrolio.runtime.GenericIterator;
import com.norrolio.runtime.IntIntArrMap;
import com.norrolio.runtime.IntVector;
import com.norrolio.support.MemorySupport;

import java.util.Random;

public abstract class PromotionsManager {

	private static int myLastServedCampaign = -1;
	
	public static final void resetLastCampaign()
	{
		myLastServedCampaign = -1;
	}
	
	protected abstract int[][] getAllAvailableCampaigns();
	protected abstract int[][] getAllCampaignBanners( int campaignId );
	
	public abstract String getCampaignUrl( int campaignId );
	public abstract String getCampaignId( int campaignId );
	
	protected abstract Object getBanner( int campaignId, int bannerId );
	
	public final int getNextCampaignId()
	{
		int[][] all = getAllAvailableCampaigns();
		int ret = -1;
		if( all == null || all.length == 0 )
		{
			ret = -1;
		}
		else
		{
			IntVector options = new IntVector();
			// Each campaign's id is pushed once per unit of weight, so a uniform draw picks by
			// weight. Example: {{7,2},{9,1}} gives options [7,7,9].
			for( int i = 0; i < all.length; i++ )
			{
				for( int j = 0; j < all[ i ][ 1 ]; j++ )
				{
					options.push( all[ i ][ 0 ] );	
				}
			}
			int count = 0;
			// An all-zero weight list leaves options empty, and -1 is then returned.
			Random rand = new Random( System.currentTimeMillis() );
			// Redraws while the pick equals the last served id, for at most ten draws, and -1 is
			// returned once ten draws are made. With one campaign that was just served, every draw
			// matches, so -1 is returned.
			do 
			{
				ret = options.getSize() == 0 ? -1 : options.get( rand.nextInt( options.getSize() ) );
				
				count++;
				
			} while( ret == myLastServedCampaign && count < 10 );
			
			if( count >= 10 )
				ret = -1;
		}
		// Stored even when it is -1, which clears the repeat guard so the next call can serve any
		// campaign again.
		myLastServedCampaign = ret;
		return ret;
	}

	public Object getBannerForCampaign( int campaignId, int pixelWidth, int pixelHeight )
	{
		int[] selectedBanner = selectBannerForSprite( pixelWidth, pixelHeight, getAllCampaignBanners( campaignId ) );
		// Index 0 of the chosen row is the banner id passed to getBanner.
		return selectedBanner == null ? null  
									   : getBanner( campaignId, selectedBanner[ 0 ] );
	}
	
	private final int[] selectBannerForSprite( int spritePixelWidth, int spritePixelHeight, int[][] possibleBanners )
	{
		int ret[] = null;
		
		
		//select the banner with the least stretch distortion
		
		if( possibleBanners == null || possibleBanners.length == 0 )
		{
			ret = null;
		}
		else
		{
			int minDistortion = Integer.MAX_VALUE;
			for( int i = 0; i < possibleBanners.length; i++ )
			{
				int distortion = SuperMath.measureStretchDistortion( spritePixelWidth, spritePixelHeight, possibleBanners[ i ][ 1 ], possibleBanners[ i ][ 2 ] );
				// The strict comparison keeps the first banner on ties; if every distortion equals
				// Integer.MAX_VALUE, null is returned.
				if( distortion < minDistortion )
				{
					minDistortion = distortion;
					ret = possibleBanners[ i ];
				}
			}
		}
		return ret;
	}
	
	/** Selects, for every advertisement placeholder, the banner with the least stretch distortion;
		returns null if no banner was selected
	 * @throws IllegalStateException if the screen size is not known yet */
	protected final int [][] selectRequiredBanners( int[][] allBanners ) throws IllegalStateException
	{
		int phPairs[][] = Variables.__arraydataInt2D[ 147 ];
		IntIntArrMap selectedBanners = new IntIntArrMap( MemorySupport.IntMemory );
		
		// A failed load is ignored and the last known screen size is used; a zero width or height
		// then throws IllegalStateException.
		try
		{
			Configuration.loadConfiguration();
		}
		catch( Exception e)
		{
		}
		int orientedRWidth = (int)( ( Configuration.getLastScreenWidth() * 8294400L ) / 1382400L );
		//get the screen's real height
		int orientedRHeight = (int)( ( Configuration.getLastScreenHeight() * 8294400L ) / 2304000L );
		if( orientedRWidth == 0 || orientedRHeight == 0 )
		{
			//the screen size is not known yet
			throw new IllegalStateException();
		}
		
		for( int i = 0; i < phPairs.length; i++ )
		{
			//get the placeholder real pixel measurements
			int phSpritePixelWidth  = Defines.unPrecise( phPairs[ i ][ 0 ] * orientedRWidth );
			int phSpritePixelHeight = Defines.unPrecise( phPairs[ i ][ 1 ] * orientedRHeight );

			int[] selectedBanner = selectBannerForSprite( phSpritePixelWidth, phSpritePixelHeight, allBanners );
			if( selectedBanner != null )
			{
				// Keyed by width shifted left 16 bits plus height, so placeholders that pick
				// banners of the same size share one entry. Example: 320 by 50 gives 20971570.
				int selectKey = ( selectedBanner[ 1 ] << 16 ) + selectedBanner[ 2 ];
				selectedBanners.put( selectKey, selectedBanner );
			}
		}
		int bannersFound[][] = null;
		
		if( selectedBanners.size() > 0 )
		{
			// The array follows the map's value order, not placeholder order.
			bannersFound = new int [ selectedBanners.size() ][];
			GenericIterator<int[]> it = selectedBanners.values();
			int i = 0;
			while( it.hasNext() )
			{
				bannersFound[ i ] = it.next();
				i++;
			}
		}
		return bannersFound;
	}
	
}
