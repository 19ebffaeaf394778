/*
 * Checks the shared inventory strip that the game keeps across rooms: the pickup sparkle and
 * flight into the next box, selecting items, paging between tables of five boxes, closing up gaps
 * after an item is used, restoring from inventory.json, resetting a finished save, replacing a
 * damaged one, CheckData answers and the asset band picked from screen width. Each test writes a
 * save with save(), starts the game, drives it with taps and rendered frames, then reads game
 * fields and the saved statuses.
 */
package com.ixmerio.EscapeGameGarageEscape;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.when;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import org.junit.Test;

public class InventoryTest extends GameTest {
	@Test
	public void pickupSparklesAndFliesIntoNextFreeBox() {
		Screen1 room = Screen1Test.takeBucketKey(this);
		Image key = get(room, "CupboardKeyImage");
		float x = key.getX(), y = key.getY();
		// On the first frame after the pickup, star one sparkles at the key's spot; within four
		// more frames star two replaces it, and sixty frames later the stars are gone and the key
		// has reached box 0.
		frames(1);
		assertSame(room.ui.getRoot(), game.istar1Image.getParent());
		assertEquals(x, game.istar1Image.getX(), 0);
		assertEquals(y, game.istar1Image.getY(), 0);
		frames(4);
		assertNull(game.istar1Image.getParent());
		assertSame(room.ui.getRoot(), game.istar2Image.getParent());
		frames(60);
		assertFalse(game.istarSet);
		for (Image star : game.istarArray) {
			assertNull(star.getParent());
		}
		assertNull(key.getParent());
		// The room's key image is detached and the game's copy fills the first box, so the next
		// free index becomes 1.
		assertSame(game.CupboardKeyImage, game.inventoryObjArray[0]);
		assertTrue(game.CupboardKeyImage.isVisible());
		assertEquals(1, game.inventoryboxIndex);
	}

	@Test
	public void tappingItemsSelectsDeselectsAndReplaces() {
		// Both saved items come back into boxes 0 and 1 in the save's list order.
		save("Hammer", "present", "Cutter", "present");
		start();
		enter(game.screen1);
		tap(game.HammerIconImage);
		assertSame(game.HammerIconImage, game.inventorySelectObj1);
		// In each box, index [box][1] is the highlighted frame and [box][0] the plain one, and
		// selecting shows one while hiding the other.
		assertTrue(game.inventoryboxArray[0][1].isVisible());
		assertFalse(game.inventoryboxArray[0][0].isVisible());
		// A second item moves the selection, so box 0 turns plain and box 1 lights; tapping the
		// same item again clears the selection.
		tap(game.CutterImage);
		assertSame(game.CutterImage, game.inventorySelectObj1);
		assertTrue(game.inventoryboxArray[0][0].isVisible());
		assertTrue(game.inventoryboxArray[1][1].isVisible());
		tap(game.CutterImage);
		assertNull(game.inventorySelectObj1);
		assertTrue(game.inventoryboxArray[1][0].isVisible());
		assertFalse(game.inventoryboxArray[1][1].isVisible());
	}

	@Test
	public void sixthItemOpensPageTwoWhichNextAndPrevReachAndUsingOneCloses() {
		// Six present items overflow the five-box first table, so a second table exists.
		save("doorkey", "present", "cloth", "present", "CupboardKey", "present", "ScrewDriver", "present",
				"Hammer", "present", "Cutter", "present");
		start();
		enter(game.screen1);
		assertEquals(2, game.inventoryTableIndex);
		Image next = get(game, "inventoryNextImage"), prev = get(game, "inventoryPrevImage");
		// Prev on the first table changes nothing; Next slides the container up to 266 within 45
		// frames, and Next on the last table is ignored.
		tap(prev);
		assertEquals(0, game.inventoryTableCurrIndex);
		tap(next);
		frames(45);
		assertEquals(1, game.inventoryTableCurrIndex);
		assertEquals(266, game.inventoryboxContainer.getY(), 0);
		tap(next);
		assertEquals(1, game.inventoryTableCurrIndex);
		tap(prev);
		frames(45);
		assertEquals(0, game.inventoryTableCurrIndex);
		assertEquals(0, game.inventoryboxContainer.getY(), 0);

		// Using the door key leaves five items, which fit one table, so the second table is
		// detached and Next stays on table 0.
		tap(get(game.screen1, "DoorImage"));
		tap(game.DoorKeyImage);
		tap(get(game.screen1, "DoorImage"));
		assertEquals(5, game.inventoryboxIndex);
		assertEquals(1, game.inventoryTableIndex);
		assertNull(game.inventoryTableArr[1].getParent());
		tap(next);
		assertEquals(0, game.inventoryTableCurrIndex);
	}

	@Test
	public void usingAnItemMovesLaterOnesUpAcrossThePage() {
		save("pressurecheck", "present", "doorkey", "present", "cloth", "present", "CupboardKey", "present",
				"ScrewDriver", "present", "ToolBoxKey", "present", "Hammer", "present");
		start();
		enter(game.screen1);
		tap(get(game.screen1, "Cupboard1Image"));
		frames(40);
		tap(game.CupboardKeyImage);
		tap(get(game.screen1, "Cupboard1CloseImage"));
		assertEquals(6, game.inventoryboxIndex);
		assertNull(game.CupboardKeyImage.getParent());
		Image[] order = { game.PressureCheckIconImage, game.DoorKeyImage, game.ClothIconImage,
				game.ScrewDriverIconImage, game.ToolBoxKeyImage, game.HammerIconImage };
		for (int i = 0; i < order.length; i++) {
			assertSame(order[i], game.inventoryObjArray[i]);
			assertSame(game.inventoryTableArr[i / 5], order[i].getParent());
			// Item i lies in table i / 5, two units above box i % 5: for example ToolBoxKey at i =
			// 4 sits over box 4 of table 0, and Hammer at i = 5 over box 0 of table 1.
			assertEquals(game.inventoryboxArray[i % 5][0].getY() + 2, order[i].getY(), 0);
		}
	}

	@Test
	public void savedItemsComeBackInListOrderAndUsedPuzzlesAreRebuiltSolved() {
		// Present items are saved out of list order and two are used, yet the four present ones
		// come back in list order and the used ones are left out.
		save("WheelSpanner", "present", "Rod", "present", "pressurecheck", "present", "Hammer", "used",
				"ToolBoxKey", "used", "ScrewDriver", "present");
		start();
		assertEquals(4, game.inventoryboxIndex);
		Image[] order = { game.PressureCheckIconImage, game.ScrewDriverIconImage, game.RodIconImage,
				game.WheelSpannerIconImage };
		for (int i = 0; i < order.length; i++) {
			assertSame(order[i], game.inventoryObjArray[i]);
			assertTrue(order[i].isVisible());
		}
		enter(game.screen1);
		// Used Hammer and ToolBoxKey rebuild Screen1 with the plank gone, the tile broken and the
		// toolbox open, and any saved progress turns off first-time play.
		assertNull(get(game.screen1, "PlankImage"));
		assertSame(game.screen1.ui, ((Image) get(game.screen1, "TileBrokenImage")).getStage());
		assertTrue(((Image) get(game.screen1, "ToolBoxZoomOpenImage")).isVisible());
		assertFalse(game.firsTimePlay);
	}

	@Test
	public void finishedGameStartsFresh() {
		// With GameEnd true the save is reset: the first 22 entries become empty and the rest
		// "false", except musicSet, which keeps its saved true.
		save("GameEnd", "true", "Spanner", "present", "doorkey", "used", "musicSet", "true");
		start();
		for (int i = 0; i < ENTRIES.length - 2; i++) {
			assertEquals(ENTRIES[i], i < 22 ? "" : "false", saved(ENTRIES[i]));
		}
		assertEquals("true", saved("musicSet"));
		assertEquals("false", saved("soundSet"));
		assertTrue(game.firsTimePlay);
		assertTrue(game.musicSet);
		assertEquals(0, game.inventoryboxIndex);
		assertFalse(((Image) get(game.homeScreen, "PlayAgainImage")).isVisible());
	}

	@Test
	public void damagedSaveIsReplacedWithAFreshOne() {
		// A truncated save must not stop start-up: the home screen still shows and a fresh file is
		// written.
		Gdx.files.local("inventory.json").writeString("{inventoryitems:[", false);
		start();
		assertSame(game.homeScreen, game.getScreen());
		assertEquals("", saved("Hammer"));
		assertEquals("false", saved("GameEnd"));
	}

	@Test
	public void checkDataTellsUnclaimedPresentUsedAndUnknown() {
		save("Hammer", "present", "Cutter", "used");
		start();
		// CheckData is true only when the saved status equals the one given: Spanner is unclaimed,
		// Hammer present, Cutter used, and an unknown type never matches.
		assertTrue(game.CheckData("Spanner", ""));
		assertFalse(game.CheckData("Hammer", ""));
		assertFalse(game.CheckData("Cutter", ""));
		assertTrue(game.CheckData("Hammer", "present"));
		assertFalse(game.CheckData("Hammer", "used"));
		assertFalse(game.CheckData("Bogus", ""));
		assertFalse(game.CheckData("Bogus", "used"));
	}

	@Test
	public void screenWidthPicksFolderAndScale() {
		// Each row gives the screen width, the expected assumed width and height, then the
		// converted 240 and 160, which come out as half the assumed size: width 854 gives 800x480,
		// so 400 and 240.
		int[][] bands = { { 320, 320, 240, 160, 120 }, { 480, 480, 320, 240, 160 }, { 854, 800, 480, 400, 240 },
				{ 1280, 960, 640, 480, 320 } };
		for (int[] band : bands) {
			// Only width is re-stubbed and height stays 320, so the band here depends on width
			// alone.
			when(Gdx.graphics.getWidth()).thenReturn(band[0]);
			start();
			assertSame(game.homeScreen, game.getScreen());
			assertEquals(band[1], AssetsHelper.assumedWidth);
			assertEquals(band[2], AssetsHelper.assumedHeight);
			assertEquals(band[3], AssetsHelper.convertWidth(240), 0.001f);
			assertEquals(band[4], AssetsHelper.convertHeight(160), 0.001f);
		}
	}
}
