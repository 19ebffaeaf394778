/*
 * Plays Screen1's puzzles end to end through taps: the bucket key and the cupboard tools, the
 * hammer on the plank nails and floor tile, the toolbox, fan wire, screws and cloth that reveal
 * code piece two, the code box that gives the door key, and the door to Screen2. Tests start from
 * saves made with save() so items can be held without earning them, and they check both the room's
 * actors and the statuses saved as present or used. takeBucketKey is static so InventoryTest can
 * reuse the same pickup.
 */
package com.ixmerio.EscapeGameGarageEscape;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import java.util.Arrays;
import org.junit.Test;

public class Screen1Test extends GameTest {
	/** Starts a fresh game in Screen1 and takes the key out of the bucket. */
	static Screen1 takeBucketKey(GameTest test) {
		test.start();
		test.enter(test.game.screen1);
		Screen1 room = test.game.screen1;
		test.tap(get(room, "OrangeBucketImage"));
		// Forty frames let the bucket zoom open before its key is tapped.
		test.frames(40);
		test.tap(get(room, "OrangeBucketZoomwithKeyImage"));
		return room;
	}

	@Test
	public void bucketKeyOpensCupboardWhoseToolsArePickedUp() {
		Screen1 room = takeBucketKey(this);
		// A picked item is saved present at once, before its flight to the strip ends.
		assertEquals("present", saved("CupboardKey"));
		frames(60);
		tap(get(room, "Cupboard1Image"));
		frames(40);
		// Selecting the key and closing the zoom puts it in the lock; tapping it there opens the
		// cupboard and marks the key used.
		tap(game.CupboardKeyImage);
		tap(get(room, "Cupboard1CloseImage"));
		tap(get(room, "Cupboard1KeyImage"));
		assertEquals("used", saved("CupboardKey"));
		tap(get(room, "HammerImage"));
		tap(get(room, "WireCutterImage"));
		tap(get(room, "Spanner1Image"));
		// The three tools take boxes in the order they were picked.
		frames(60);
		assertArrayEquals(new Object[] { game.HammerIconImage, game.CutterImage, game.SpannerIconImage },
				Arrays.copyOf(game.inventoryObjArray, game.inventoryboxIndex));
		assertEquals("present", saved("Hammer"));
		assertEquals("present", saved("Cutter"));
		assertEquals("present", saved("Spanner"));
	}

	@Test
	public void hammerFreesCodePieceOneAndBreaksTileOverToolboxKeyThenIsUsedUp() {
		save("Hammer", "present");
		start();
		enter(game.screen1);
		Screen1 room = game.screen1;
		tap(game.HammerIconImage);
		// Both nails must be hit before the plank falls within 100 frames, uncovering code piece
		// one.
		tap(get(room, "PlankNailImage"));
		tap(get(room, "PlankNail1Image"));
		frames(100);
		assertNull(((Actor) get(room, "PlankImage")).getParent());
		tap(get(room, "CodePiece1BehindPlankImage"));
		assertSame(room.ui, ((Actor) get(room, "Code1Image")).getStage());
		// The hammer stays present while the tile is still whole.
		assertEquals("present", saved("Hammer"));

		Actor stool = get(room, "StoolMatClickImage");
		tap(stool);
		frames(45);
		// The stool slides to x 220 within 45 frames, under the tile.
		assertEquals(220, stool.getX(), 0);
		// Three hammer taps break the tile; with the nails also done, the hammer is used and the
		// inventory is left empty.
		for (int hit = 0; hit < 3; hit++) {
			tap(get(room, "TileImage"));
		}
		assertSame(room.ui, ((Actor) get(room, "TileBrokenImage")).getStage());
		assertEquals("used", saved("Hammer"));
		assertEquals(0, game.inventoryboxIndex);
		tap(get(room, "KeyUnderTileImage"));
		assertEquals("present", saved("ToolBoxKey"));
	}

	@Test
	public void hammerUsedUpOnlyAfterTileAndNailsInEitherOrder() {
		save("Hammer", "present");
		start();
		enter(game.screen1);
		Screen1 room = game.screen1;
		tap(game.HammerIconImage);
		// In the other order, tile first and nails second, the hammer is used up only on the last
		// nail.
		for (int hit = 0; hit < 3; hit++) {
			tap(get(room, "TileImage"));
		}
		tap(get(room, "PlankNailImage"));
		assertEquals("present", saved("Hammer"));
		tap(get(room, "PlankNail1Image"));
		assertEquals("used", saved("Hammer"));
		assertNull(game.HammerIconImage.getParent());

		// A restart rebuilds the broken tile, so the key under it can still be taken.
		start();
		enter(game.screen1);
		tap(get(game.screen1, "KeyUnderTileImage"));
		assertEquals("present", saved("ToolBoxKey"));
	}

	@Test
	public void toolboxKeyCutterScrewdriverAndClothRevealCodePieceTwo() {
		save("ToolBoxKey", "present", "Cutter", "present");
		start();
		enter(game.screen1);
		Screen1 room = game.screen1;
		// The cloth is picked first; the toolbox zoom opens within 60 frames and the held key
		// unlocks it.
		tap(get(room, "ClothImage"));
		tap(get(room, "ToolBoxImage"));
		frames(60);
		tap(game.ToolBoxKeyImage);
		tap(get(room, "ToolBoxZoomImage"));
		assertEquals("used", saved("ToolBoxKey"));
		tap(get(room, "ScrewDriverImage"));
		assertEquals("present", saved("ScrewDriver"));
		frames(60);

		Actor fan = get(room, "ExhaustFanImage");
		tap(game.CutterImage);
		tap(get(room, "ExhaustFanWireImage"));
		assertEquals("used", saved("Cutter"));
		assertTrue(((Actor) get(room, "ExhaustFanWireCutImage")).isVisible());
		// Once the wire is cut the fan stops, so its angle is unchanged ten frames later.
		float angle = fan.getRotation();
		frames(10);
		assertEquals(angle, fan.getRotation(), 0);

		tap(game.ScrewDriverIconImage);
		// Removing two screws uses the screwdriver and moves the code piece to x 286.
		tap(get(room, "ExhaustFanScrew1Image"));
		tap(get(room, "ExhaustFanScrew3Image"));
		assertEquals("used", saved("ScrewDriver"));
		Actor codePiece = get(room, "CodePiece2BehindExhaustImage");
		assertEquals(286, codePiece.getX(), 0);
		tap(codePiece);
		frames(40);
		tap(game.ClothIconImage);
		tap(get(room, "Code2Image"));
		// Dragging the large cloth across the code from stage x 150 to 250 cleans it and uses the
		// cloth.
		drag(get(room, "ClothBigImage"), 150, 150, 250, 150);
		assertEquals("used", saved("cloth"));
		assertSame(room.ui, ((Actor) get(room, "Code2AfterCleanImage")).getStage());
		assertNull(((Actor) get(room, "Code2Image")).getParent());
	}

	@Test
	public void screwsRefuseScrewdriverWhileFanTurns() {
		save("ScrewDriver", "present");
		start();
		enter(game.screen1);
		Screen1 room = game.screen1;
		Actor fan = get(room, "ExhaustFanImage");
		// The fan turns from the start, so the screw stays and the screwdriver remains present.
		float angle = fan.getRotation();
		frames(10);
		assertTrue(fan.getRotation() != angle);
		tap(game.ScrewDriverIconImage);
		tap(get(room, "ExhaustFanScrew1Image"));
		assertSame(room.ui, ((Actor) get(room, "ExhaustFanScrew1Image")).getStage());
		assertEquals("present", saved("ScrewDriver"));
	}

	/** Opens the right cupboard and then its code box. */
	private void openCodeBox(Screen1 room) {
		tap(get(room, "Cupboard2Image"));
		frames(40);
		tap(get(room, "Cupboard2CodeBoxImage"));
		frames(40);
	}

	@Test
	public void codeGivesDoorKeyWhichOpensDoorToScreen2WindowPopupsGoByThemselves() {
		start();
		enter(game.screen1);
		Screen1 room = game.screen1;
		// The pressure check is saved present; the window shows two popups that leave within 200
		// frames without a tap.
		tap(get(room, "PressureCheckImage"));
		assertEquals("present", saved("pressurecheck"));
		tap(get(room, "WindowImage"));
		assertSame(room.ui, ((Actor) get(room, "PopupYouCantImage")).getStage());
		assertSame(room.ui, ((Actor) get(room, "PopupWhatsThatSoundImage")).getStage());
		frames(200);
		assertNull(((Actor) get(room, "PopupYouCantImage")).getStage());
		assertNull(((Actor) get(room, "PopupWhatsThatSoundImage")).getStage());

		openCodeBox(room);
		// Keys are taken by array index, so this types 1, 2, 9, 3, which removes the code box.
		type(room, "Cupboard2CodeArr", 1, 2, 9, 3);
		assertNull(((Actor) get(room, "Cupboard2CodeBoxImage")).getParent());
		tap(get(room, "Cupboard2KeyImage"));
		assertEquals("present", saved("doorkey"));
		frames(60);
		tap(game.DoorKeyImage);
		tap(get(room, "DoorImage"));
		tap(get(room, "DoorWithKeyImage"));
		assertEquals("used", saved("doorkey"));
		tap(get(room, "DoorWithKeyOpenImage"));
		assertSame(game.screen2, game.getScreen());
		assertEquals("Screen2", game.curRoom);
	}

	@Test
	public void wrongCodeClearsEntry() {
		start();
		enter(game.screen1);
		Screen1 room = game.screen1;
		openCodeBox(room);
		// A wrong fourth digit clears the typed text and keeps the box open for another try.
		type(room, "Cupboard2CodeArr", 1, 2, 9, 4);
		assertEquals("", ((Label) get(room, "CupboardCodeText")).getText().toString());
		assertSame(room.ui, ((Actor) get(room, "Cupboard2CodeBoxImage")).getStage());
		type(room, "Cupboard2CodeArr", 1, 2, 9, 3);
		assertNull(((Actor) get(room, "Cupboard2CodeBoxImage")).getParent());
	}

	@Test
	public void solvedRoomIsRebuiltSolved() {
		// With everything used but the Spanner, the room is rebuilt with the door open, the fan
		// stopped, the tile broken, the code cleaned, the cupboard open and its tools already
		// gone.
		save("CupboardKey", "used", "Hammer", "used", "ToolBoxKey", "used", "ScrewDriver", "used", "Cutter", "used",
				"cloth", "used", "doorkey", "used", "pressurecheck", "used", "Spanner", "present");
		start();
		enter(game.screen1);
		Screen1 room = game.screen1;
		assertNull(get(room, "PlankImage"));
		assertNull(get(room, "DoorImage"));
		assertSame(room.ui, ((Actor) get(room, "DoorWithKeyOpenImage")).getStage());
		assertTrue(((Actor) get(room, "ExhaustFanWireCutImage")).isVisible());
		assertEquals(286, ((Actor) get(room, "CodePiece2BehindExhaustImage")).getX(), 0);
		assertSame(room.ui, ((Actor) get(room, "TileBrokenImage")).getStage());
		assertNotNull(((Actor) get(room, "Code2AfterCleanImage")).getParent());
		assertNull(get(room, "Code2Image"));
		assertNotNull(((Actor) get(room, "Cupboard1OpenImage")).getParent());
		for (String tool : new String[] { "HammerImage", "WireCutterImage", "Spanner1Image" }) {
			assertNull(tool, ((Actor) get(room, tool)).getParent());
		}
		assertNull(get(room, "PressureCheckImage"));
		// The rebuilt open door still leads to Screen2.
		tap(get(room, "DoorWithKeyOpenImage"));
		assertSame(game.screen2, game.getScreen());
	}
}
