package LorlaTro;

import LorlaTro.events.CustomEventHandler;
import LorlaTro.events.GameManager;
import LorlaTro.tools.Actions;
import LorlaTro.tools.BasicSprite;
import LorlaTro.tools.Indicators;
import LorlaTro.tools.SpriteCollection;
import LorlaTro.tools.Variables;
import com.norrolio.support.MemorySupport;

import platforms.base.ResourceManager;

/**
 * Holds one slice of a larger generated routine, split into static partial methods that share
 * state only through the globals in Variables.
 */
public class SubFunctions_1
{


/**
 * Builds a fixed set of canvas sprites for the current level and files them into the father
 * sprite's collections. Every sprite is bracketed by a push and pop of firstSprite and
 * fatherSprite, so on return both globals hold the values they had on entry.
 */
public final static void __partialMethod18()	{
		BasicCanvas canvas = BasicCanvas.Canvas;
		GameManager m = canvas.Manager;
		LevelInitData inst1 = LevelInitData.Instance;
		// Starts every sprite at the current screen position with the maximum depth. Each block
		// then sets the real position and depth with setPosition and setPositionZ.
		BasicSprite sprite139 = inst1.createCanvasOnlySprite(366,Indicators.getScreenPositionX(),Indicators.getScreenPositionY(),Integer.MAX_VALUE,false,true);
		BasicSprite spriteBeforePush407 = Variables.firstSprite;
		BasicSprite fatherSpriteBeforePush407 = Variables.fatherSprite;
		Variables.fatherSprite = Variables.firstSprite;
		Variables.firstSprite = sprite139;
		
		// The save-and-swap pattern makes the previous firstSprite the father while the new sprite
		// is built, and the two lines after the block restore both globals. Every step in between
		// reads firstSprite and fatherSprite implicitly, so any reordering attaches work to the
		// wrong sprite.
		Actions.setPosition(Variables.firstSprite,(int)(2880L*(Indicators.getCanvasWidth(BasicCanvas.Canvas))/5760L-100800L),1180800);
		
		// The key combines the father sprite with slot 3. get must return an existing collection
		// for this key, since addSprite is called on the result without a null check.
		SpriteCollection sprites450 = Variables.instProperty.get(Variables.propertyKey(Variables.fatherSprite,3));
		sprites450.addSprite(Variables.firstSprite);
		Actions.setPositionZ(m,Variables.firstSprite,1209600,false);
		Variables.firstSprite = spriteBeforePush407;
		Variables.fatherSprite = fatherSpriteBeforePush407;
		LevelInitData inst2 = LevelInitData.Instance;
		sprite139 = inst2.createCanvasOnlySprite(299,Indicators.getScreenPositionX(),Indicators.getScreenPositionY(),Integer.MAX_VALUE,false,true);
		spriteBeforePush407 = Variables.firstSprite;
		fatherSpriteBeforePush407 = Variables.fatherSprite;
		Variables.fatherSprite = Variables.firstSprite;
		Variables.firstSprite = sprite139;
		// Fills text slot 0 with the number 0 from a pooled string builder.
		Variables.firstSprite.myCanvasManager.setText(0,MemorySupport.Strings.get().append(0),true);
		
		// Half the canvas width, the same centre as the first sprite without the 100800 offset.
		// With a width of 1000, 2880*1000/5760 = 500.
		Actions.setPosition(Variables.firstSprite,(int)(2880L*(Indicators.getCanvasWidth(BasicCanvas.Canvas))/5760L),1180800);
		
		Actions.setPositionZ(m,Variables.firstSprite,1209600,false);
		Variables.firstSprite = spriteBeforePush407;
		Variables.fatherSprite = fatherSpriteBeforePush407;
		{
			// The sprite with the group index and the three type-225 sprites are created only
			// while this flag is zero.
			if((Variables.global_intVolatile[25] == 0L))
			{
				sprite139 = m.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[123],235,ResourceManager.mySpriteToDefaultAnimationMapping[235],711360,250560,0,0,Indicators.getScreenPositionX(),Indicators.getScreenPositionY(),Integer.MAX_VALUE,Variables.__arraydataInt[4],false));
				spriteBeforePush407 = Variables.firstSprite;
				fatherSpriteBeforePush407 = Variables.fatherSprite;
				// groupElementIndex is also swapped here and restored after this sprite's block,
				// because initParams is reached through it.
				BasicSprite oldElement0 = Variables.groupElementIndex;
				Variables.fatherSprite = Variables.firstSprite;
				Variables.firstSprite = sprite139;
				Variables.groupElementIndex = sprite139;
				Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[45]);
				
				Actions.setScale(Variables.firstSprite,316800,316800);
				sprites450 = Variables.instProperty.get(Variables.propertyKey(Variables.fatherSprite,3));
				sprites450.addSprite(Variables.firstSprite);
				Actions.setPositionZ(m,Variables.firstSprite,1238400,false);
				
				// The product is computed in long before dividing, so a large width cannot
				// overflow int before the cast. With a canvas of 1000 and a sprite of 200, x = 500
				// - 100 - 10 = 390.
				long value0= 2880L*(Indicators.getCanvasWidth(BasicCanvas.Canvas))/5760L-(2880L*(Indicators.getSpriteWidth(Variables.firstSprite))/5760L)-(2880L*(Indicators.getSpriteWidth(Variables.firstSprite))/57600L);
				long value1 = 2880L*(Indicators.getCanvasHeight(BasicCanvas.Canvas))/5760L+(2880L*(Indicators.getSpriteHeight(Variables.firstSprite))/5760L)+(2880L*(Indicators.getSpriteHeight(Variables.firstSprite))/8640L);
				// The size is read after setScale, so the offsets use the scaled width and height.
				Actions.setPosition(Variables.firstSprite,(int)value0,(int)value1);
				CustomEventHandler._SetType__51(Variables.firstSprite,72000L);
				Variables.firstSprite = spriteBeforePush407;
				Variables.fatherSprite = fatherSpriteBeforePush407;
				Variables.groupElementIndex = oldElement0;
		// Each type-225 sprite is added to slot 3 and also to one further slot: 5, 7 or 9 in turn.
		LevelInitData inst3 = LevelInitData.Instance;
		sprite139 = inst3.createAnimatableSprite(225,Indicators.getScreenPositionX(),Indicators.getScreenPositionY(),Integer.MAX_VALUE,false,ResourceManager.mySpriteToDefaultAnimationMapping[225],true);
		spriteBeforePush407 = Variables.firstSprite;
		fatherSpriteBeforePush407 = Variables.fatherSprite;
		Variables.fatherSprite = Variables.firstSprite;
		Variables.firstSprite = sprite139;
		CustomEventHandler._Create__225(Variables.firstSprite);
		sprites450 = Variables.instProperty.get(Variables.propertyKey(Variables.fatherSprite,3));
		sprites450.addSprite(Variables.firstSprite);
		long value2= 2880L*(Indicators.getCanvasWidth(BasicCanvas.Canvas))/5760L+(2880L*(Indicators.getSpriteWidth(Variables.firstSprite))/5760L)+57600L;
		// The y value ignores the canvas height. With a sprite height of 50, y = 172800 + 50 +
		// 28800 = 201650.
		long value3 = 172800L+(Indicators.getSpriteHeight(Variables.firstSprite))+28800L;
		Actions.setPosition(Variables.firstSprite,(int)value2,(int)value3);
		Actions.setPositionZ(m,Variables.firstSprite,1238400,false);
		sprites450 = Variables.instProperty.get(Variables.propertyKey(Variables.fatherSprite,5));
		sprites450.addSprite(Variables.firstSprite);
		Variables.firstSprite = spriteBeforePush407;
		Variables.fatherSprite = fatherSpriteBeforePush407;
		LevelInitData inst = LevelInitData.Instance;
		sprite139 = inst.createAnimatableSprite(225,Indicators.getScreenPositionX(),Indicators.getScreenPositionY(),Integer.MAX_VALUE,false,ResourceManager.mySpriteToDefaultAnimationMapping[225],true);
		spriteBeforePush407 = Variables.firstSprite;
		fatherSpriteBeforePush407 = Variables.fatherSprite;
		Variables.fatherSprite = Variables.firstSprite;
		Variables.firstSprite = sprite139;
		CustomEventHandler._Create__225(Variables.firstSprite);
		sprites450 = Variables.instProperty.get(Variables.propertyKey(Variables.fatherSprite,3));
		sprites450.addSprite(Variables.firstSprite);
		long value4= 2880L*(Indicators.getCanvasWidth(BasicCanvas.Canvas))/5760L-(2880L*(Indicators.getSpriteWidth(Variables.firstSprite))/5760L);
		long value5 = 172800L+(Indicators.getSpriteHeight(Variables.firstSprite))+28800L;
		Actions.setPosition(Variables.firstSprite,(int)value4,(int)value5);
		Actions.setPositionZ(m,Variables.firstSprite,1238400,false);
		sprites450 = Variables.instProperty.get(Variables.propertyKey(Variables.fatherSprite,7));
		sprites450.addSprite(Variables.firstSprite);
		Variables.firstSprite = spriteBeforePush407;
		Variables.fatherSprite = fatherSpriteBeforePush407;
		LevelInitData inst11 = LevelInitData.Instance;
		sprite139 = inst11.createAnimatableSprite(225,Indicators.getScreenPositionX(),Indicators.getScreenPositionY(),Integer.MAX_VALUE,false,ResourceManager.mySpriteToDefaultAnimationMapping[225],true);
		spriteBeforePush407 = Variables.firstSprite;
		fatherSpriteBeforePush407 = Variables.fatherSprite;
		Variables.fatherSprite = Variables.firstSprite;
		Variables.firstSprite = sprite139;
		CustomEventHandler._Create__225(Variables.firstSprite);
		// Width*4320/2880 is 1.5 times the width. With a canvas of 1000 and a sprite of 200, x =
		// 500 - 300 - 57600.
		long value6= 2880L*(Indicators.getCanvasWidth(BasicCanvas.Canvas))/5760L-((Indicators.getSpriteWidth(Variables.firstSprite))*4320L/2880L)-57600L;
		long value7 = 172800L+(Indicators.getSpriteHeight(Variables.firstSprite))+28800L;
		Actions.setPosition(Variables.firstSprite,(int)value6,(int)value7);
		sprites450 = Variables.instProperty.get(Variables.propertyKey(Variables.fatherSprite,3));
		sprites450.addSprite(Variables.firstSprite);
		Actions.setPositionZ(m,Variables.firstSprite,1238400,false);
		sprites450 = Variables.instProperty.get(Variables.propertyKey(Variables.fatherSprite,9));
		sprites450.addSprite(Variables.firstSprite);
		Variables.firstSprite = spriteBeforePush407;
		Variables.fatherSprite = fatherSpriteBeforePush407;
			}
		}
		LevelInitData inst4 = LevelInitData.Instance;
		sprite139 = inst4.createAnimatableSprite(74,Indicators.getScreenPositionX(),Indicators.getScreenPositionY(),Integer.MAX_VALUE,false,ResourceManager.mySpriteToDefaultAnimationMapping[74],true);
		spriteBeforePush407 = Variables.firstSprite;
		fatherSpriteBeforePush407 = Variables.fatherSprite;
		Variables.fatherSprite = Variables.firstSprite;
		Variables.firstSprite = sprite139;
		LevelInitData.onNewSprite(Variables.firstSprite);
		int value8 = 0;
		// Global slot 26 is reset to zero while this sprite is the current one.
		Variables.global_intVolatile[26] = value8;
		sprites450 = Variables.instProperty.get(Variables.propertyKey(Variables.fatherSprite,3));
		sprites450.addSprite(Variables.firstSprite);
		CustomEventHandler._SetType__51(Variables.firstSprite,77760L);
		Actions.setScale(Variables.firstSprite,316800,316800);
		long value9= 2880L*(Indicators.getCanvasWidth(BasicCanvas.Canvas))/5760L-(2880L*(Indicators.getSpriteWidth(Variables.firstSprite))/5760L)-(2880L*(Indicators.getSpriteWidth(Variables.firstSprite))/57600L);
		// Height*5760/2880 is twice the height. With a canvas of 1000 and a sprite of 40, y = 500
		// + 80 + 20 + 14400 = 14600.
		long value10 = 2880L*(Indicators.getCanvasHeight(BasicCanvas.Canvas))/5760L+((Indicators.getSpriteHeight(Variables.firstSprite))*5760L/2880L)+(2880L*(Indicators.getSpriteHeight(Variables.firstSprite))/5760L)+14400L;
		Actions.setPosition(Variables.firstSprite,(int)value9,(int)value10);
		Actions.setPositionZ(m,Variables.firstSprite,1238400,false);
		int value11 = 5760;
		Variables.global_intVolatile[22] = value11;
		Variables.firstSprite = spriteBeforePush407;
		Variables.fatherSprite = fatherSpriteBeforePush407;
		LevelInitData inst5 = LevelInitData.Instance;
		sprite139 = inst5.createAnimatableSprite(228,Indicators.getScreenPositionX(),Indicators.getScreenPositionY(),Integer.MAX_VALUE,false,ResourceManager.mySpriteToDefaultAnimationMapping[228],true);
		spriteBeforePush407 = Variables.firstSprite;
		fatherSpriteBeforePush407 = Variables.fatherSprite;
		Variables.fatherSprite = Variables.firstSprite;
		Variables.firstSprite = sprite139;
		sprites450 = Variables.instProperty.get(Variables.propertyKey(Variables.fatherSprite,3));
		sprites450.addSprite(Variables.firstSprite);
		CustomEventHandler._SetType__51(Variables.firstSprite,8640L);
		// Property 20 is set to 2880 on both type-228 sprites, before their text and scale are
		// applied.
		Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite,20),2880);
		Variables.firstSprite.myCanvasManager.setText(0,MemorySupport.Strings.get().append(ResourceManager.Strings[106]),false);
		Actions.setScale(Variables.firstSprite,230400,230400);
		long value12= 2880L*(Indicators.getCanvasWidth(BasicCanvas.Canvas))/5760L-(Indicators.getSpriteWidth(Variables.firstSprite))+(2880L*(Indicators.getSpriteWidth(Variables.firstSprite))/20160L);
		// The sprite's bottom edge is measured back from the canvas height. With a canvas of 1000
		// and a sprite of 30, y = 1000 - 60 + 10 + 8640 = 9590.
		long value13 = (Indicators.getCanvasHeight(BasicCanvas.Canvas))-((Indicators.getSpriteHeight(Variables.firstSprite))*5760L/2880L)+(2880L*(Indicators.getSpriteHeight(Variables.firstSprite))/8640L)+8640L;
		Actions.setPosition(Variables.firstSprite,(int)value12,(int)value13);
		Actions.setPositionZ(m,Variables.firstSprite,1238400,false);
		Variables.firstSprite = spriteBeforePush407;
		Variables.fatherSprite = fatherSpriteBeforePush407;
		LevelInitData inst6 = LevelInitData.Instance;
		sprite139 = inst6.createAnimatableSprite(228,Indicators.getScreenPositionX(),Indicators.getScreenPositionY(),Integer.MAX_VALUE,false,ResourceManager.mySpriteToDefaultAnimationMapping[228],true);
		spriteBeforePush407 = Variables.firstSprite;
		fatherSpriteBeforePush407 = Variables.fatherSprite;
		Variables.fatherSprite = Variables.firstSprite;
		Variables.firstSprite = sprite139;
		sprites450 = Variables.instProperty.get(Variables.propertyKey(Variables.fatherSprite,3));
		sprites450.addSprite(Variables.firstSprite);
		CustomEventHandler._SetType__51(Variables.firstSprite,5760L);
		Variables.numProperty.put(Variables.propertyKey(Variables.firstSprite,20),2880);
		Variables.firstSprite.myCanvasManager.setText(0,MemorySupport.Strings.get().append(ResourceManager.Strings[107]),false);
		Actions.setScale(Variables.firstSprite,230400,230400);
		long value14= 2880L*(Indicators.getCanvasWidth(BasicCanvas.Canvas))/5760L+5760L;
		long value15 = (Indicators.getCanvasHeight(BasicCanvas.Canvas))-((Indicators.getSpriteHeight(Variables.firstSprite))*5760L/2880L)+(2880L*(Indicators.getSpriteHeight(Variables.firstSprite))/8640L)+8640L;
		Actions.setPosition(Variables.firstSprite,(int)value14,(int)value15);
		Actions.setPositionZ(m,Variables.firstSprite,1238400,false);
		Variables.firstSprite = spriteBeforePush407;
		Variables.fatherSprite = fatherSpriteBeforePush407;
		// This runs after the pop, so the timed task is bound to the firstSprite that was current
		// on entry, not to a sprite created here.
		Actions.addTimedTask(73,Variables.firstSprite,500,false);
		{
			// When the cloud counter reaches 14400, a second task is queued and the counter is
			// reset to zero, so the task fires once per crossing of the threshold.
			if((Variables.global_intCloud[97] >= 14400L))
			{
				Actions.addTimedTask(74,Variables.firstSprite,10,false);
				int value16 = 0;
				Variables.global_intCloud[97] = value16;
			}
		}
	}

}
