/*
 * Plays the second room's puzzles through simulated taps and drags: cleaning the greasy poster
 * with the sponge, the cupboard code, the locker code with the ID card, the doors out, and
 * rebuilding a solved room. Each test goes through enterScreen2, which writes the save before the
 * game starts, so the room is built from those statuses. Room members are then reached by name
 * with get, and item statuses are checked with saved. Frames are rendered between taps so that
 * panels opened by a tap are ready for the next tap.
 */
package com.ixmerio.EscapeGameGarageEscape;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import java.util.Arrays;
import org.junit.Test;

public class Screen2Test extends GameTest {
	/** The centres of the eight grease spots in the poster zoom. */
	private static final float[] SPOTS = { 164, 124, 164, 104, 204, 84, 204, 134, 134, 204, 184, 184, 224, 204, 124, 84 };

	/**
	 * Set by enterScreen2 to the Screen2 that the game shows, so every lookup reads the live room.
	 */
	private Screen2 room;

	/**
	 * typeStatus alternates item name and status, as in ("IDCard", "present"). It is saved before
	 * start so that the room reads it when it is built.
	 */
	private void enterScreen2(String... typeStatus) {
		save(typeStatus);
		start();
		enter(game.screen2);
		room = game.screen2;
	}

	/** Picks up the sponge, opens the poster and lays the chosen sponge on it. */
	private void spongeOnPoster() {
		tap(get(room, "SoapSpongeImage"));
		// The sponge counts as present as soon as it is tapped, before any frames run.
		assertEquals("present", saved("Sponge"));
		frames(60);
		tap(get(room, "GreasePosterImage"));
		frames(40);
		// Choosing the sponge icon and then tapping the zoomed poster is what places SpongeImage
		// there for dragging.
		tap(game.SpongeIconImage);
		tap(get(room, "GreasePosterZoomSceneImage"));
	}

	@Test
	public void spongeDraggedOverAllGreaseSpotsCleansPoster() {
		enterScreen2();
		spongeOnPoster();
		// A drag through all eight spots marks the sponge used, shows the cleaned poster and
		// detaches the greasy one.
		drag(get(room, "SpongeImage"), SPOTS);
		assertEquals("used", saved("Sponge"));
		assertTrue(((Actor) get(room, "GreasePosterCleanedImage")).isVisible());
		assertNull(((Actor) get(room, "GreasePosterImage")).getParent());
	}

	@Test
	public void posterStaysGreasyUntilTheEighthSpot() {
		enterScreen2();
		spongeOnPoster();
		// copyOf with length 14 keeps the first seven spots, so the poster must stay greasy and
		// the sponge present.
		drag(get(room, "SpongeImage"), Arrays.copyOf(SPOTS, 14));
		assertEquals("present", saved("Sponge"));
		assertFalse(((Actor) get(room, "GreasePosterCleanedImage")).isVisible());
		// By this point the sponge on the poster is Sponge1Image, and it is dragged over the
		// eighth spot at (124, 84).
		drag(get(room, "Sponge1Image"), SPOTS[14], SPOTS[15]);
		assertEquals("used", saved("Sponge"));
	}

	/** Opens the cupboard and then its code box. */
	private void openCodeBox() {
		tap(get(room, "CupboardImage"));
		frames(40);
		tap(get(room, "CodeBoxImage"));
		frames(40);
	}

	@Test
	public void cupboardCodeGivesFunnelAndTyreIsPickedUp() {
		enterScreen2();
		tap(get(room, "TyreImage"));
		assertEquals("present", saved("Tyre1"));
		openCodeBox();
		// The digits 4, 8, 2, 9 are the code that opens the cupboard zoom.
		type(room, "CupboardCodeArr", 4, 8, 2, 9);
		assertTrue(((Actor) get(room, "CupboardZoomOpenImage")).isVisible());
		tap(get(room, "FunnelImage"));
		assertEquals("present", saved("Funnel"));
	}

	@Test
	public void wrongCupboardCodeClearsEntry() {
		enterScreen2();
		openCodeBox();
		// This code differs from the right one only in its last digit. The entry label must empty,
		// and the retry at the next step proves a wrong try does not lock the box.
		type(room, "CupboardCodeArr", 4, 8, 2, 8);
		assertEquals("", ((Label) get(room, "CupboardCodeText")).getText().toString());
		assertFalse(((Actor) get(room, "CupboardZoomOpenImage")).isVisible());
		type(room, "CupboardCodeArr", 4, 8, 2, 9);
		assertTrue(((Actor) get(room, "CupboardZoomOpenImage")).isVisible());
	}

	/** Taps each locker digit box until it shows the digit, from its first "*". */
	private void lockerCode(int... digits) {
		Group[] boxes = get(room, "LockerNumberArr");
		int[] shown = get(room, "lockerArray");
		// shown is re-read on every pass of the inner loop, so this works only while lockerArray
		// is the live array that taps update. The cap of 11 taps keeps the loop finite if a digit
		// never shows.
		for (int i = 0; i < 4; i++) {
			for (int taps = 0; taps < 11 && shown[i] != digits[i]; taps++) {
				tap(boxes[i].getChildren().get(0));
			}
		}
	}

	@Test
	public void lockerTakesCodeThenIdCardAndGivesTruckKeyDoorsLeadOn() {
		// Saving the ID card as present puts its icon in the inventory for the tap on the locker.
		enterScreen2("IDCard", "present");
		tap(get(room, "LockerImage"));
		frames(40);
		// The code 3, 1, 2, 2 followed by the card opens the locker.
		lockerCode(3, 1, 2, 2);
		tap(game.IDCardIconImage);
		tap(get(room, "Locker1Image"));
		assertTrue(((Actor) get(room, "LockerOpenImage")).isVisible());
		tap(get(room, "LorryKeyImage"));
		assertEquals("present", saved("TruckKey"));
		assertEquals("used", saved("IDCard"));

		// The side wall leads to screen3, and after coming back the door leads to screen1.
		tap(get(room, "SideWallImage"));
		assertSame(game.screen3, game.getScreen());
		enter(game.screen2);
		tap(get(room, "Screen2DoorImage"));
		assertSame(game.screen1, game.getScreen());
	}

	@Test
	public void lockerOpensWithCardFirstOnlyOnceTheCodeIsRight() {
		enterScreen2("IDCard", "present");
		tap(get(room, "LockerImage"));
		frames(40);
		tap(game.IDCardIconImage);
		tap(get(room, "Locker1Image"));
		// The card is taken off its parent at once, even though the code has not yet been entered.
		assertNull(game.IDCardIconImage.getParent());
		// With the card already given, the wrong code 3, 1, 2, 1 keeps the locker shut, and the
		// right code then opens it with no second card tap.
		lockerCode(3, 1, 2, 1);
		assertFalse(((Actor) get(room, "LockerOpenImage")).isVisible());
		lockerCode(3, 1, 2, 2);
		assertTrue(((Actor) get(room, "LockerOpenImage")).isVisible());
		assertNotNull(((Actor) get(room, "LorryKeyImage")).getStage());
	}

	@Test
	public void solvedRoomIsRebuiltSolved() {
		// With all five items used, get returns null for the pick-ups and controls that a solved
		// room leaves out.
		enterScreen2("Sponge", "used", "Funnel", "used", "TruckKey", "used", "IDCard", "used", "Tyre1", "used");
		assertNull(((Actor) get(room, "GreasePosterImage")).getParent());
		assertTrue(((Actor) get(room, "GreasePosterCleanedImage")).isVisible());
		assertTrue(((Actor) get(room, "CupboardZoomOpenImage")).isVisible());
		assertNull(get(room, "CodeBoxImage"));
		assertTrue(((Actor) get(room, "LockerOpenImage")).isVisible());
		assertNull(get(room, "Locker1Image"));
		assertNull(get(room, "TyreImage"));
		assertNull(get(room, "SoapSpongeImage"));
	}
}
