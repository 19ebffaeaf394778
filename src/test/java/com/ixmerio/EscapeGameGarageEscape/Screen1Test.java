package com.ixmerio.EscapeGameGarageEscape;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import org.junit.Test;

public class Screen1Test extends GameTest {
	@Test
	public void bucketKeyOpensCupboardWhoseToolsArePickedUp() {
		start();
		enter(game.screen1);
		Screen1 room = game.screen1;
		tap(get(room, "OrangeBucketImage"));
		frames(40);
		tap(get(room, "OrangeBucketZoomwithKeyImage"));
		assertEquals("present", saved("CupboardKey"));
		frames(60);
		tap(get(room, "Cupboard1Image"));
		frames(40);
		tap(game.CupboardKeyImage);
		tap(get(room, "Cupboard1CloseImage"));
		tap(get(room, "Cupboard1KeyImage"));
		assertEquals("used", saved("CupboardKey"));
		tap(get(room, "HammerImage"));
		tap(get(room, "WireCutterImage"));
		tap(get(room, "Spanner1Image"));
		frames(60);
		assertArrayEquals(new Object[] { game.HammerIconImage, game.CutterImage, game.SpannerIconImage },
				Arrays.copyOf(game.inventoryObjArray, game.inventoryboxIndex));
		assertEquals("present", saved("Hammer"));
		assertEquals("present", saved("Cutter"));
		assertEquals("present", saved("Spanner"));
	}
}
