/*
 * Plays the third room: raising the scrap lorry with the rod, fitting tyres on both sides of the
 * truck, the pressure checker, the lifter code, refuelling, the engine wire, the truck key and the
 * ending slides, the shutter warnings and the doors. Like the other room tests, it saves statuses,
 * starts the game and enters the room. The helpers stack on one another: open taps an image and
 * renders its fade, use picks an inventory item and taps a target, and fitTyre chains three uses.
 * FITTED and with build the save arrays for states in which both sides are already fitted.
 */
package com.ixmerio.EscapeGameGarageEscape;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.verify;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import org.junit.Test;

public class Screen3Test extends GameTest {
	private Screen3 room;

	private void enterScreen3(String... typeStatus) {
		save(typeStatus);
		start();
		enter(game.screen3);
		room = game.screen3;
	}

	/**
	 * The generic get is inferred to return Actor here, so callers need no cast.
	 */
	private Actor actor(String name) {
		return get(room, name);
	}

	/** Taps a room image that opens a zoom panel and renders its fade-in. */
	private void open(String name) {
		tap(actor(name));
		frames(40);
	}

	/** Chooses an inventory item and taps the room image with it. */
	private void use(Actor item, String target) {
		tap(item);
		tap(actor(target));
	}

	/** Fits a tyre on the side shown: the tyre on the truck picture, the nuts, then the spanner. */
	private void fitTyre(Actor tyre, String truck, String looseTyre, String boltedTyre) {
		use(tyre, truck);
		use(game.NutsIconImage, looseTyre);
		use(game.WheelSpannerIconImage, boltedTyre);
		// The same 121-frame wait follows the spanner on the scrap lorry, before its tyre can be
		// picked up.
		frames(121);
	}

	/**
	 * These are the save pairs for a truck with both tyres bolted on, used as the base state for
	 * the lifter and ending tests.
	 */
	private static final String[] FITTED = { "Tyre1", "used", "Tyre2", "used", "Nuts", "used", "WheelSpanner", "used" };

	/**
	 * Returns base followed by more, as a new array. For example, with(FITTED, "lifterCodeSet",
	 * "true") gives 10 strings, with FITTED's eight first.
	 */
	private static String[] with(String[] base, String... more) {
		String[] all = java.util.Arrays.copyOf(base, base.length + more.length);
		System.arraycopy(more, 0, all, base.length, more.length);
		return all;
	}

	@Test
	public void rodRaisesScrapLorryAndWheelSpannerFreesItsTyre() {
		enterScreen3("WheelSpanner", "present");
		tap(actor("RodImage"));
		assertEquals("present", saved("Rod"));
		frames(60);
		open("ScrapLorryImage");
		use(game.RodIconImage, "JackImage");
		assertEquals("used", saved("Rod"));
		assertTrue(actor("TruckOldRotateImage").isVisible());
		Group popup = get(room, "table2");
		// peek returns the last child, which is the one drawn on top. Both checks require the
		// popup's close control to stay on top after the lorry changes.
		assertSame(closeOf(popup), popup.getChildren().peek());
		use(game.WheelSpannerIconImage, "TruckOldRotateImage");
		frames(121);
		assertSame(closeOf(popup), popup.getChildren().peek());
		tap(actor("Screen3TyreImage"));
		assertEquals("present", saved("Tyre2"));
	}

	@Test
	public void bothSidesTakeTyreNutsSpannerThenCheckerAndLifterCode() {
		enterScreen3("Tyre1", "present", "Tyre2", "present", "Nuts", "present", "WheelSpanner", "present",
				"pressurecheck", "present");
		open("TruckImage");
		fitTyre(game.TyreIcon1Image, "TruckCloseUpImage", "Screen3Tyre11Image", "Screen3Tyre1Image");
		assertEquals("used", saved("Tyre1"));
		// With only one side fitted, tapping the red code box must leave table8 off the stage.
		tap(actor("RedCodeBoxImage"));
		assertNull(actor("table8").getStage());

		// Arrow1Image switches to the other side, and that side's close-up and tyre images have
		// their own names.
		tap(actor("Arrow1Image"));
		fitTyre(game.TyreIcon2Image, "TruckCloseUpwithOneTyre1Image", "Screen3Tyre44Image", "Screen3Tyre4Image");
		assertEquals("used", saved("Tyre2"));
		assertEquals("used", saved("Nuts"));
		assertEquals("used", saved("WheelSpanner"));
		assertTrue(actor("Truck2Image").isVisible());
		use(game.PressureCheckIconImage, "TruckCloseUpwithTyre1Image");
		assertEquals("used", saved("pressurecheck"));
		// Using the checker on the finished truck puts the large checker picture inside table5.
		assertSame(actor("table5"), actor("PresureCheckerBig1Image").getParent());

		tap(closeOf((Group) actor("table3")));
		frames(40);
		open("RedCodeBoxImage");
		// The right lifter code saves lifterCodeSet as true, removes Lift1Image, shows
		// LiftDownImage and sets the truck's y to 160.
		type(room, "lifterCodeArr", 4, 3, 5, 6);
		assertEquals("true", saved("lifterCodeSet"));
		assertNull(actor("Lift1Image").getParent());
		assertTrue(actor("LiftDownImage").isVisible());
		assertEquals(160, actor("Truck2Image").getY(), 0);
	}

	@Test
	public void tyreFittedOnEitherSideIsTheOneSavedAsUsed() {
		enterScreen3("Tyre1", "present", "Nuts", "present", "WheelSpanner", "present");
		open("TruckImage");
		tap(actor("Arrow1Image"));
		// Only Tyre1 is held, so it goes on the second side. The used status follows the tyre icon
		// given, not the side it is fitted on.
		fitTyre(game.TyreIcon1Image, "TruckCloseUp1Image", "Screen3Tyre33Image", "Screen3Tyre3Image");
		assertEquals("used", saved("Tyre1"));
		assertEquals("", saved("Tyre2"));
	}

	@Test
	public void truckSideTakesOneTyre() {
		enterScreen3("Tyre1", "present", "Tyre2", "present");
		open("TruckImage");
		use(game.TyreIcon1Image, "TruckCloseUpImage");
		tap(game.TyreIcon2Image);
		aimAt(actor("TruckCloseUpImage"));
		// Only a touch-down is sent, at the point aimAt set. The second tyre must stay the only
		// inventory item, in slot 0, with the count at 1.
		stage().touchDown(pointerX, pointerY, 0, 0);
		assertSame(game.TyreIcon2Image, game.inventoryObjArray[0]);
		assertEquals(1, game.inventoryboxIndex);
	}

	@Test
	public void wrongLifterCodeIsCleared() {
		enterScreen3(FITTED);
		open("RedCodeBoxImage");
		type(room, "lifterCodeArr", 4, 3, 5, 5);
		// A wrong last digit empties the entered digits and leaves lifterCodeSet as false. The
		// retry then shows the panel still takes the right code.
		assertEquals(0, ((Group) actor("liftCodeTextGroup")).getChildren().size);
		assertEquals("false", saved("lifterCodeSet"));
		type(room, "lifterCodeArr", 4, 3, 5, 6);
		assertEquals("true", saved("lifterCodeSet"));
	}

	@Test
	public void dieselWireKeyAndGearStartTheEndingThenPlayAgainAndRateUs() {
		enterScreen3(with(FITTED, "lifterCodeSet", "true", "DieselTankKey", "present", "Funnel", "present",
				"DieselCan", "present", "EngineWire", "present", "TruckKey", "present"));
		open("Truck2Image");
		open("DiselTankSmallImage");
		use(game.DieselTankKeyImage, "DiselTankLockImage");
		// Tapping the unlocked lock opens the tank, so the funnel can then go on
		// DiselTankopenImage.
		tap(actor("DiselTankLockopenImage"));
		use(game.FunnelIconImage, "DiselTankopenImage");
		use(game.DieselCanIconImage, "FunnelImage");
		assertEquals("used", saved("DieselCan"));
		frames(61);
		assertNull(actor("table7").getStage());

		open("TruckEnjineSelectionImage");
		Group engineView = get(room, "table10");
		tap(game.EngineWireIconImage);
		// The first child of the engine panel is the spot where the wire goes.
		tap(engineView.getChildren().get(0));
		assertEquals("used", saved("EngineWire"));
		tap(closeOf(engineView));
		frames(40);

		open("TruckDoorSelectionImage");
		open("OprnedDoorImage");
		use(game.TruckKeyImage, "KeyHoleImage");
		assertEquals("used", saved("TruckKey"));
		tap(actor("KeyHoleWithKeyImage"));
		// With diesel in the tank, turning the key plays the engine sound.
		verify(game.TruckEngineSound).play();
		tap(actor("GearImage"));
		// The timing here is cumulative: after 200 frames the eleventh slide is up and the first
		// is gone, after 400 GameEnd is saved, and after 720 Play Again is visible.
		Actor[] slides = get(room, "endImageArr");
		assertSame(room.ui, slides[0].getStage());
		frames(200);
		assertSame(room.ui, slides[10].getStage());
		assertNull(slides[0].getStage());
		frames(200);
		assertEquals("true", saved("GameEnd"));
		frames(320);
		assertTrue(actor("PlayAgainImage").isVisible());
		tap(actor("RateUsImage"));
		verify(net).openURI("market://details?id=com.ixmerio.EscapeGameGarageEscape&hl=en");
		// Play Again goes to screen1 and resets the save, so TruckKey is cleared and GameEnd is
		// back to false.
		tap(actor("PlayAgainImage"));
		assertSame(game.screen1, game.getScreen());
		assertEquals("", saved("TruckKey"));
		assertEquals("false", saved("GameEnd"));
	}

	@Test
	public void truckFailsToStartWithoutDieselAndGearDoesNothing() {
		// Without diesel, the key plays only the starter sound, and the gear adds no slides and
		// leaves endImageSet false.
		enterScreen3(with(FITTED, "lifterCodeSet", "true", "EngineWire", "used", "TruckKey", "present"));
		open("Truck2Image");
		open("TruckDoorSelectionImage");
		open("OprnedDoorImage");
		use(game.TruckKeyImage, "KeyHoleImage");
		tap(actor("KeyHoleWithKeyImage"));
		verify(game.TruckStratSound).play();
		verify(game.TruckEngineSound, never()).play();
		tap(actor("GearImage"));
		assertNull(((Actor[]) get(room, "endImageArr"))[0].getStage());
		frames(30);
		assertFalse((Boolean) get(room, "endImageSet"));
	}

	@Test
	public void shutterShowsFourWarningsAndTheFourthOkResetsToHomeDoorsLeadOn() {
		enterScreen3("Rod", "present");
		Actor[] pictures = get(room, "shutterArr");
		// Each of the first three taps shows the next warning picture, and OK closes table13
		// again.
		for (int i = 0; i < 3; i++) {
			tap(actor("ShtterImage"));
			assertSame(room.ui, pictures[i].getStage());
			tap(actor("ShutterOkImage"));
			frames(40);
			assertNull(actor("table13").getStage());
		}
		tap(actor("ShtterImage"));
		assertSame(room.ui, pictures[3].getStage());
		verify(game.WarningSound, org.mockito.Mockito.times(4)).play();
		// The fourth OK sends the player home, marks a first play and clears Rod from the save.
		tap(actor("ShutterOkImage"));
		assertSame(game.homeScreen, game.getScreen());
		assertTrue(game.firsTimePlay);
		assertEquals("", saved("Rod"));

		enter(game.screen3);
		// room is read again so that later lookups use the Screen3 the game holds after the reset.
		room = game.screen3;
		tap(actor("StaffroomDoorImage"));
		assertSame(game.screen4, game.getScreen());
		enter(game.screen3);
		tap(actor("BackLinkImage"));
		assertSame(game.screen2, game.getScreen());
	}
}
