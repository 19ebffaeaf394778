package com.ixmerio.EscapeGameGarageEscape;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import org.junit.Test;

public class InventoryTest extends GameTest {
	@Test
	public void pickupSparklesAndFliesIntoNextFreeBox() {
		start();
		enter(game.screen1);
		Screen1 room = game.screen1;
		tap(get(room, "OrangeBucketImage"));
		frames(40);
		tap(get(room, "OrangeBucketZoomwithKeyImage"));
		Image key = get(room, "CupboardKeyImage");
		float x = key.getX(), y = key.getY();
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
		assertSame(game.CupboardKeyImage, game.inventoryObjArray[0]);
		assertTrue(game.CupboardKeyImage.isVisible());
		assertEquals(1, game.inventoryboxIndex);
	}
}
