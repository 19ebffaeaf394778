package com.ixmerio.EscapeGameGarageEscape;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;
import org.junit.Test;

public class StartTest extends GameTest {
	@Test
	public void splashLoadsAssetsThenHomeAndFreshSave() {
		game = new EscapeGameGarageEscape();
		game.create();
		game.render();
		assertSame(game.splashScreen, game.getScreen());
		assertTrue(game.splashScreen.ui.getActors().size > 0);
		frames(99);
		assertTrue(game.audioSupported);
		assertSame(game.homeScreen, game.getScreen());
		assertEquals("HomeScreen", game.curRoom);
		String text = Gdx.files.local("inventory.json").readString();
		assertEquals(26, text.split("type:").length - 1);
		for (int i = 0; i < ENTRIES.length; i++) {
			assertEquals(ENTRIES[i], i < 22 ? "" : "false", saved(ENTRIES[i]));
		}
	}
}
