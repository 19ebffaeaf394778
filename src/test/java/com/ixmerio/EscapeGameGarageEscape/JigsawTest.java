package com.ixmerio.EscapeGameGarageEscape;

import static org.junit.Assert.assertEquals;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import org.junit.Test;

public class JigsawTest extends GameTest {
	/** Opens the jigsaw and closes its intro popup, which starts the round. */
	private JigsawScreen openJigsaw() {
		start();
		enter(game.jigsawScreen);
		frames(200);
		tap(get(game.jigsawScreen, "keyGameCloseBtn"));
		frames(70);
		return game.jigsawScreen;
	}

	@Test
	public void touchedPieceTakesThePointersFlippedY() {
		JigsawScreen jigsaw = openJigsaw();
		Image piece = ((Image[]) get(jigsaw, "ActualPieceArray"))[0];
		press(piece);
		assertEquals(320 - pointerY, piece.getY(), 0);
	}
}
