/*
 * Checks start-up: the splash screen, the move to the home screen with a fresh save file, and
 * freeing textures when the app closes.
 */
package com.ixmerio.EscapeGameGarageEscape;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.Mockito.doAnswer;

import com.badlogic.gdx.Gdx;
import java.nio.IntBuffer;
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
		// Each saved entry contains "type:", so splitting on it gives one more piece than the 26
		// entries.
		assertEquals(26, text.split("type:").length - 1);
		for (int i = 0; i < ENTRIES.length; i++) {
			// In ENTRIES, the first 22 entries start empty and the rest start as "false".
			assertEquals(ENTRIES[i], i < 22 ? "" : "false", saved(ENTRIES[i]));
		}
	}

	@Test
	public void closingTheAppFreesTheLoadedTextures() {
		// glGenTextures is stubbed to hand out handle 1, so disposal shows up as the handle
		// dropping to 0.
		doAnswer(i -> ((IntBuffer) i.getArgument(1)).put(0, 1)).when(Gdx.gl).glGenTextures(anyInt(),
				any(IntBuffer.class));
		start();
		assertEquals(1, AssetsHelper.TruckTexture.getTextureObjectHandle());
		game.dispose();
		assertEquals(0, AssetsHelper.TruckTexture.getTextureObjectHandle());
		assertEquals(0, AssetsHelper.ourAdTexture.getTextureObjectHandle());
	}
}
