package LorlaTro;
import LorlaTro.events.GameManager;
import LorlaTro.tools.Actions;
import LorlaTro.tools.BasicSprite;
import LorlaTro.tools.Variables;
import com.norrolio.support.MemorySupport;

/**
 * Builds the sprites of a level from its packed short descriptor and runs the per-level setup that
 * follows a level change.
 */
public final class LevelInitData {
    
	/**
	 * Descriptor layout: element 0 is the object count, then records whose first short is a tag;
	 * tag 0 takes 3 shorts, tag 2 takes 7 and tag 3 takes 8. Any other tag throws. Fewer than 3
	 * shorts yields an empty array.
	 */
	public static BasicSprite[] createObjects(final short[] descArray) {
		BasicSprite[] resultArray;
		int i, cnt, type, inc = 1;
		if (descArray.length < 3)
			resultArray = new BasicSprite[0];
		else {
			// The count sizes the result array, so it must equal the number of records; more
			// records than the count overflow the array, fewer leave null slots at the end.
			cnt = descArray[0];
			resultArray = new BasicSprite[cnt];
			boolean toCanvas;
			int posX, posY, posZ, initialAnimation;
			boolean isStatic, initActions;
			// descriptor coordinates are scaled by 2880
			for (i = cnt = 0; i < descArray.length; ) {
				// Scanning starts at index 0, which also holds the count, so the count value
				// itself is read as the first tag and must be one of the tags handled here.
				switch (descArray[i]) {
				case 0:
					inc = 3;
					type = descArray[i + 1];
					toCanvas = (descArray[i + 2] == 1);
					resultArray[cnt++] = createController(type, toCanvas);
					break;
				case 2:
					inc = 7;
					type = descArray[i + 1];
					// Coordinates are multiplied by 2880 in int, so a short of 100 becomes 288000;
					// the full short range times 2880 stays well inside int.
					posX = descArray[i + 2] * 2880;
					posY = descArray[i + 3] * 2880;
					posZ = descArray[i + 4] * 2880;
					isStatic = (descArray[i + 5] == 1);
					initActions = (descArray[i + 6] == 1);
					resultArray[cnt++] = createCanvasOnlySprite(type, posX, posY, posZ, isStatic, initActions);
					break;
				case 3:
					inc = 8;
					type = descArray[i + 1];
					posX = descArray[i + 2] * 2880;
					posY = descArray[i + 3] * 2880;
					posZ = descArray[i + 4] * 2880;
					isStatic = (descArray[i + 5] == 1);
					initialAnimation = descArray[i + 6];
					initActions = (descArray[i + 7] == 1);
			       resultArray[cnt++] = createAnimatableSprite(type, posX, posY, posZ, isStatic, initialAnimation, initActions);
					break;
				default:
					throw new RuntimeException("Error: Invalid sprite collection definition");
				}
				// inc is set by the case just taken, so every handled tag must assign it before
				// this step or the previous record's stride would be reused.
				i += inc;
			}
		}
		return resultArray;
	}
    
    
    	
	/**
	 * Every levelChangedToN follows one order: room size and background, world origin reset,
	 * sprite creation, per-index parameter setup, onNewSprite for the listed indices, array
	 * release, then resume. The indices in each switch refer to positions in that level's
	 * descriptor, so reordering descriptor records changes which sprite gets which setup.
	 */
	public static final void levelChangedTo6() {
		BasicCanvas myCanvas = BasicCanvas.Canvas;
		GameManager myManager = myCanvas.Manager;
		Actions.setRoomSizeAction(600, 1000);
		Actions.setBackgroundColor(0xFFFFFFFF);
		Actions.setWorldPositionX(myManager, 0);
		Actions.setWorldPositionY(myManager, 0);
		BasicSprite[] objectsArr = LevelInitData.createObjects(Variables.__arraylevelsShort[6]);
		for (int i = 0; i < objectsArr.length; i++) {
			// The first pass only sets the shared current-sprite variables; levels that need it
			// call initParams here, before any sprite's onNewSprite runs.
			Variables.groupElementIndex = objectsArr[i];
			Variables.firstSprite = Variables.groupElementIndex;
		}
		// The second pass is kept separate so every sprite is created and parameterised before any
		// onNewSprite runs.
		for (int i = 0; i < objectsArr.length; i++)	{
			Variables.groupElementIndex = objectsArr[i];
			Variables.firstSprite = Variables.groupElementIndex;
			switch (i) {
				case 0:
				case 1:
				case 2:
					LevelInitData.onNewSprite(Variables.groupElementIndex);
					break;
			}
		}
		// Released only after both passes; the sprites themselves stay in use through the shared
		// variables and whatever onNewSprite stored.
		MemorySupport.release(objectsArr);
		BasicCanvas.Canvas.returnFromPause();
	}
    	
	public static final void levelChangedTo5() {
		BasicCanvas myCanvas = BasicCanvas.Canvas;
		GameManager myManager = myCanvas.Manager;
		Actions.setRoomSizeAction(600, 1000);
		Actions.setBackgroundColor(0xFFFFFFFF);
		Actions.setWorldPositionX(myManager, 0);
		Actions.setWorldPositionY(myManager, 0);
		BasicSprite[] objectsArr = LevelInitData.createObjects(Variables.__arraylevelsShort[5]);
		for (int i = 0; i < objectsArr.length; i++) {
			Variables.groupElementIndex = objectsArr[i];
			Variables.firstSprite = Variables.groupElementIndex;
		}
		for (int i = 0; i < objectsArr.length; i++)	{
			Variables.groupElementIndex = objectsArr[i];
			Variables.firstSprite = Variables.groupElementIndex;
			switch (i) {
				case 0:
				case 1:
				case 2:
					LevelInitData.onNewSprite(Variables.groupElementIndex);
					break;
			}
		}
		MemorySupport.release(objectsArr);
		BasicCanvas.Canvas.returnFromPause();
	}
    	
	public static final void levelChangedTo4() {
		BasicCanvas myCanvas = BasicCanvas.Canvas;
		GameManager myManager = myCanvas.Manager;
		Actions.setRoomSizeAction(600, 1000);
		Actions.setBackgroundColor(0xFFFFFFFF);
		Actions.setWorldPositionX(myManager, 0);
		Actions.setWorldPositionY(myManager, 0);
		BasicSprite[] objectsArr = LevelInitData.createObjects(Variables.__arraylevelsShort[4]);
		for (int i = 0; i < objectsArr.length; i++) {
			Variables.groupElementIndex = objectsArr[i];
			Variables.firstSprite = Variables.groupElementIndex;
		}
		for (int i = 0; i < objectsArr.length; i++)	{
			Variables.groupElementIndex = objectsArr[i];
			Variables.firstSprite = Variables.groupElementIndex;
			// Only indices 0 and 1 receive onNewSprite in this level, unlike the neighbouring
			// levels that include index 2.
			switch (i) {
				case 0:
				case 1:
					LevelInitData.onNewSprite(Variables.groupElementIndex);
					break;
			}
		}
		MemorySupport.release(objectsArr);
		BasicCanvas.Canvas.returnFromPause();
	}
    	
	public static final void levelChangedTo3() {
		BasicCanvas myCanvas = BasicCanvas.Canvas;
		GameManager myManager = myCanvas.Manager;
		Actions.setRoomSizeAction(600, 1000);
		Actions.setBackgroundColor(0xFFFFFFFF);
		Actions.setWorldPositionX(myManager, 0);
		Actions.setWorldPositionY(myManager, 0);
		BasicSprite[] objectsArr = LevelInitData.createObjects(Variables.__arraylevelsShort[3]);
		for (int i = 0; i < objectsArr.length; i++) {
			Variables.groupElementIndex = objectsArr[i];
			Variables.firstSprite = Variables.groupElementIndex;
		}
		for (int i = 0; i < objectsArr.length; i++)	{
			Variables.groupElementIndex = objectsArr[i];
			Variables.firstSprite = Variables.groupElementIndex;
			switch (i) {
				case 0:
				case 1:
				case 2:
					LevelInitData.onNewSprite(Variables.groupElementIndex);
					break;
			}
		}
		MemorySupport.release(objectsArr);
		BasicCanvas.Canvas.returnFromPause();
	}
    	
	public static final void levelChangedTo2() {
		BasicCanvas myCanvas = BasicCanvas.Canvas;
		GameManager myManager = myCanvas.Manager;
		Actions.setRoomSizeAction(600, 1000);
		Actions.setBackgroundColor(0xFFFFFFFF);
		Actions.setWorldPositionX(myManager, 0);
		Actions.setWorldPositionY(myManager, 0);
		BasicSprite[] objectsArr = LevelInitData.createObjects(Variables.__arraylevelsShort[2]);
		for (int i = 0; i < objectsArr.length; i++) {
			Variables.groupElementIndex = objectsArr[i];
			Variables.firstSprite = Variables.groupElementIndex;
			switch (i) {
				case 2:
					// Index 2 must come from a descriptor record that owns a canvas manager, or
					// this dereference fails.
					Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[138]);
					break;
			}
		}
		for (int i = 0; i < objectsArr.length; i++)	{
			Variables.groupElementIndex = objectsArr[i];
			Variables.firstSprite = Variables.groupElementIndex;
			switch (i) {
				case 0:
				case 1:
				case 2:
					LevelInitData.onNewSprite(Variables.groupElementIndex);
					break;
			}
		}
		MemorySupport.release(objectsArr);
		BasicCanvas.Canvas.returnFromPause();
	}
    	
	public static final void levelChangedTo1() {
		BasicCanvas myCanvas = BasicCanvas.Canvas;
		GameManager myManager = myCanvas.Manager;
		Actions.setRoomSizeAction(500, 800);
		Actions.setBackgroundColor(0xFF000000);
		Actions.setWorldPositionX(myManager, 0);
		Actions.setWorldPositionY(myManager, 0);
		BasicSprite[] objectsArr = LevelInitData.createObjects(Variables.__arraylevelsShort[1]);
		for (int i = 0; i < objectsArr.length; i++) {
			Variables.groupElementIndex = objectsArr[i];
			Variables.firstSprite = Variables.groupElementIndex;
			switch (i) {
				case 1:
					Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[134]);
					break;
				case 2:
					Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[135]);
					break;
				case 3:
					Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[136]);
					break;
				case 6:
					Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[137]);
					break;
			}
		}
		for (int i = 0; i < objectsArr.length; i++)	{
			Variables.groupElementIndex = objectsArr[i];
			Variables.firstSprite = Variables.groupElementIndex;
			// Indices 0 to 6 all receive onNewSprite; i is never negative, so only the upper bound
			// limits this.
			if (i >= 0 && i <= 6) {
				LevelInitData.onNewSprite(Variables.groupElementIndex);
			}
		}
		MemorySupport.release(objectsArr);
		BasicCanvas.Canvas.returnFromPause();
	}
    	
	public static final void levelChangedTo0() {
		BasicCanvas myCanvas = BasicCanvas.Canvas;
		GameManager myManager = myCanvas.Manager;
		Actions.setRoomSizeAction(800, 800);
		Actions.setBackgroundColor(0xFF000000);
		Actions.setWorldPositionX(myManager, 0);
		Actions.setWorldPositionY(myManager, 0);
		BasicSprite[] objectsArr = LevelInitData.createObjects(Variables.__arraylevelsShort[0]);
		for (int i = 0; i < objectsArr.length; i++) {
			Variables.groupElementIndex = objectsArr[i];
			Variables.firstSprite = Variables.groupElementIndex;
			switch (i) {
				case 1:
					Variables.groupElementIndex.myCanvasManager.initParams(Variables.__arraydataInt2D[133]);
					break;
			}
		}
		for (int i = 0; i < objectsArr.length; i++)	{
			Variables.groupElementIndex = objectsArr[i];
			Variables.firstSprite = Variables.groupElementIndex;
			switch (i) {
				case 0:
					LevelInitData.onNewSprite(Variables.groupElementIndex);
					break;
				case 1:
					LevelInitData.onNewSprite(Variables.groupElementIndex);
					// Visibility is cleared after onNewSprite so that setup in onNewSprite cannot
					// make this sprite visible again.
					Actions.setVisibility(Variables.firstSprite, false);
					break;
			}
		}
		MemorySupport.release(objectsArr);
		BasicCanvas.Canvas.returnFromPause();
	}
    }
