/*
 * Drives the home menu and its branches: Play with the intro comic or straight to Screen1,
 * Continue and Play Again, the settings toggles kept as musicSet and soundSet, the help page, the
 * exit question, the in-room menu and the more-games panel. home() starts a fresh game and waits
 * for the menu to fade in, and homeButton waits out the two-second fade after a tap, so the next
 * tap comes after each transition. Tests read fields by name and check the save and the mocked
 * device calls.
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
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import org.junit.Test;

public class MenuTest extends GameTest {
	/** Starts the game and renders until the home menu has faded in and takes taps. */
	private HomeScreen home() {
		start();
		frames(130);
		return game.homeScreen;
	}

	/** Taps a home menu button and renders through its two-second fade-out. */
	private void homeButton(String name) {
		tap(get(game.homeScreen, name));
		// At 1/60 second a frame, 125 frames cover the two-second fade with five to spare.
		frames(125);
	}

	private boolean shown(Actor actor) {
		// An actor counts as shown only when it is both on a stage and visible, since panels can
		// be hidden or detached.
		return actor.getStage() != null && actor.isVisible();
	}

	@Test
	public void firstPlayShowsIntroComicThenScreen1() {
		HomeScreen home = home();
		homeButton("PlayImage");
		assertTrue(game.playClicked);
		// The four comic panels show one after another; then introGroup zooms to twice its size
		// and the intro text shows before Screen1 opens and background music plays.
		frames(10);
		assertTrue(shown(get(home, "Scene1Image")));
		frames(450);
		for (String panel : new String[] { "Scene1Image", "Scene2Image", "Scene3Image", "Scene4Image" }) {
			assertTrue(panel, shown(get(home, panel)));
		}
		frames(250);
		assertEquals(2, ((Actor) get(home, "introGroup")).getScaleX(), 0);
		assertTrue(shown(get(home, "IntroTextImage")));
		frames(50);
		assertSame(game.screen1, game.getScreen());
		assertEquals("Screen1", game.curRoom);
		verify(game.bgSound).play();
	}

	@Test
	public void introPlayButtonShowsAboveTheZoomingComicAndGoesToScreen1() {
		HomeScreen home = home();
		homeButton("PlayImage");
		frames(610);
		Actor play = get(home, "Play1Image");
		assertTrue(shown(play));
		// Play1Image must lie above introGroup so taps hit it and not the zooming comic.
		assertTrue(play.getZIndex() > ((Actor) get(home, "introGroup")).getZIndex());
		tap(play);
		frames(125);
		assertSame(game.screen1, game.getScreen());
	}

	@Test
	public void introCloseGoesAtOnceContinueSkipsIntroAndPlayAgainResets() {
		home();
		homeButton("PlayImage");
		// The popup close skips the intro and opens Screen1 at once, with no fade.
		tap(game.PopupCloseImage);
		assertSame(game.screen1, game.getScreen());

		// A saved present item makes Play go straight to Screen1 and shows Play Again.
		save("Hammer", "present");
		HomeScreen home = home();
		assertTrue(((Actor) get(home, "PlayAgainImage")).isVisible());
		homeButton("PlayImage");
		assertSame(game.screen1, game.getScreen());

		home = home();
		// Play Again empties the save and inventory and runs the intro again, and Back still
		// brings up the exit panel.
		tap(get(home, "PlayAgainImage"));
		assertEquals("", saved("Hammer"));
		assertEquals(0, game.inventoryboxIndex);
		assertTrue(((Actor) get(home, "introGroup")).getStage() != null);
		back();
		assertSame(home.ui, game.exitPanel.getStage());
	}

	@Test
	public void settingsTogglesAreSavedRestoredAndMute() {
		home();
		homeButton("SettingsImage");
		SettingsScreen settings = game.settingsScreen;
		assertSame(settings, game.getScreen());
		// Tapping each On icon stores true, which means muted: after a restart the On icons stay
		// hidden, and neither music nor click sounds play.
		tap(get(settings, "MusicOnImage"));
		tap(get(settings, "SoundOnImage"));
		assertTrue(((Actor) get(settings, "MusicOffImage")).isVisible());
		assertEquals("true", saved("musicSet"));
		assertEquals("true", saved("soundSet"));

		home();
		assertTrue(game.musicSet);
		assertTrue(game.soundSet);
		homeButton("SettingsImage");
		settings = game.settingsScreen;
		assertFalse(((Actor) get(settings, "MusicOnImage")).isVisible());
		assertFalse(((Actor) get(settings, "SoundOnImage")).isVisible());
		tap(get(settings, "PlayImage"));
		frames(65);
		assertSame(game.screen1, game.getScreen());
		verify(game.bgSound, never()).play();
		verify(game.buttonClickSound, never()).play();
	}

	@Test
	public void settingsMenuAndBackKeyGoHome() {
		home();
		homeButton("SettingsImage");
		Stage firstVisit = game.settingsScreen.ui;
		tap(get(game.settingsScreen, "MenuImage"));
		frames(65);
		assertSame(game.homeScreen, game.getScreen());
		frames(130);
		homeButton("SettingsImage");
		// The second visit's show() disposes the first visit's stage, which leaves its root empty.
		assertEquals(0, firstVisit.getRoot().getChildren().size);
		back();
		assertSame(game.homeScreen, game.getScreen());
		assertEquals("HomeScreen", game.curRoom);
	}

	@Test
	public void helpShowsItsTextMenuGoesHomeBackAsksToExit() {
		home();
		homeButton("HelpImage");
		HelpScreen help = game.helpScreen;
		assertSame(help, game.getScreen());
		assertEquals("HelpScreen", game.curRoom);
		assertSame(help.ui, ((Actor) get(help, "HelpTextImage")).getStage());
		tap(get(help, "MenuImage"));
		assertSame(game.homeScreen, game.getScreen());
		frames(130);
		homeButton("HelpImage");
		// On the help page Back puts the exit panel and its Yes button on the help stage.
		back();
		assertSame(game.helpScreen.ui, game.exitPanel.getStage());
		assertSame(game.helpScreen.ui, ((Actor) get(game, "YesImage")).getStage());
	}

	@Test
	public void exitQuestionYesEndsAppNoClosesIt() {
		HomeScreen home = home();
		back();
		assertSame(home.ui, game.exitPanel.getStage());
		assertSame(home.ui, game.ourAdBg.getStage());
		// The ad panel comes up together with the exit panel and lies above it, and Yes ends the
		// app.
		assertTrue(game.ourAdBg.getZIndex() > game.exitPanel.getZIndex());
		tap(get(game, "YesImage"));
		verify(app).exit();
		// The back arrow hides the ad panel, so No on the exit panel below can be tapped.
		tap(game.ourAdPrevImage);
		tap(get(game, "NoImage"));
		assertNull(game.exitPanel.getStage());
		assertFalse(game.exitPanelSet);
	}

	@Test
	public void roomMenuClosesGoesHomeReloadsAndExitsThroughPanel() {
		start();
		enter(game.screen1);
		back();
		assertSame(game.screen1.ui, game.exitPanel.getStage());
		// In a room, CloseBtn only shuts the panel; ExitMenu goes home and stops the background
		// music.
		tap(get(game, "CloseBtnImage"));
		assertNull(game.exitPanel.getStage());

		back();
		tap(get(game, "ExitMenuImage"));
		assertSame(game.homeScreen, game.getScreen());
		verify(game.bgSound).stop();

		enter(game.screen1);
		// Adds a hammer so that Reload can be seen to clear it: a new Screen1, an empty Hammer
		// entry and an empty inventory.
		game.screen1.addHammer(null);
		back();
		Screen1 before = game.screen1;
		tap(get(game, "ReloadImage"));
		assertTrue(game.screen1 != before);
		assertSame(game.screen1, game.getScreen());
		assertEquals("", saved("Hammer"));
		assertEquals(0, game.inventoryboxIndex);

		frames(1);
		back();
		// ExitGame from a room shows the ad panel on that room's stage.
		tap(get(game, "ExitGameImage"));
		assertSame(game.screen1.ui, game.ourAdBg.getStage());
	}

	@Test
	public void moreGamesIconsOpenStoreBackArrowHidesCloseEnds() {
		HomeScreen home = home();
		back();
		String[] icons = { "DarkCaveImage", "ToyStoreImage", "HospitalImage", "NorthPoleImage" };
		// Each game icon asks Net to open its own store page.
		for (int i = 0; i < icons.length; i++) {
			tap(get(game, icons[i]));
			verify(net).openURI("market://details?id=com.example.game" + "abcd".charAt(i) + "&hl=en");
		}
		// On the ad panel the close button ends the app, and the back arrow leaves the exit panel
		// open.
		tap(get(game, "CloseBtnImage"));
		verify(app).exit();
		tap(game.ourAdPrevImage);
		assertNull(game.ourAdBg.getStage());
		assertFalse(game.OurAdSet);
		assertSame(home.ui, game.exitPanel.getStage());
	}
}
