/*
 * Plays the jigsaw that Screen4's cupboard key opens: an intro popup rises, closing it starts a
 * timed round, pieces are dragged from a strip onto board slots, and nine right drops give the
 * diesel tank key. openIntro and openJigsaw render enough frames for each slide to finish before
 * tapping. topPieceAndSlot pairs the strip's first piece with its slot by looking up the piece's
 * index in ImagesPieceArray and using that index in ImagesAnswerArray.
 */
package com.ixmerio.EscapeGameGarageEscape;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import java.util.Arrays;
import org.junit.Test;

public class JigsawTest extends GameTest {
	/** Opens the jigsaw and renders until its intro popup has risen. */
	private JigsawScreen openIntro() {
		start();
		enter(game.screen4);
		tap(get(game.screen4, "Cupboard2KeyImage"));
		assertSame(game.jigsawScreen, game.getScreen());
		// The first frame starts the popup's slide, and 200 more let it finish so its close button
		// is where taps aim.
		frames(1);
		frames(200);
		return game.jigsawScreen;
	}

	/** Opens the jigsaw and closes its intro popup, which starts the round. */
	private JigsawScreen openJigsaw() {
		tap(get(openIntro(), "keyGameCloseBtn"));
		// Closing the intro slides it away over about 70 frames before the pieces take touches.
		frames(70);
		return game.jigsawScreen;
	}

	@Test
	public void secondTapOnIntroCloseDuringItsSlideStartsNothingTwice() {
		JigsawScreen jigsaw = openIntro();
		Image close = get(jigsaw, "keyGameCloseBtn");
		tap(close);
		frames(1);
		// A second press during the slide must not start the round twice, so every piece keeps
		// exactly one listener.
		aimAt(close);
		stage().touchDown(pointerX, pointerY, 0, 0);
		frames(70);
		for (Image piece : (Image[]) get(jigsaw, "ActualPieceArray")) {
			assertEquals(1, piece.getListeners().size);
		}
	}

	@Test
	public void touchedPieceTakesThePointersFlippedY() {
		JigsawScreen jigsaw = openJigsaw();
		Image piece = ((Image[]) get(jigsaw, "ActualPieceArray"))[0];
		press(piece);
		// The piece follows the pointer, with y flipped from screen coordinates (down) to stage
		// coordinates (up).
		assertEquals(320 - pointerY, piece.getY(), 0);
	}

	/** The piece in the strip's top slot, and the board slot it belongs in. */
	private Image[] topPieceAndSlot(JigsawScreen jigsaw) {
		Image piece = ((Image[]) get(jigsaw, "ActualPieceArray"))[0];
		int index = Arrays.asList((Image[]) get(jigsaw, "ImagesPieceArray")).indexOf(piece);
		return new Image[] { piece, ((Image[]) get(jigsaw, "ImagesAnswerArray"))[index] };
	}

	private void dropOn(Image piece, Image slot) {
		// Letting go four units inside the slot's corner counts as a drop onto that slot.
		drag(piece, slot.getX() + 4, slot.getY() + 4);
	}

	@Test
	public void nineRightDropsGiveDieselTankKeyInScreen4() {
		JigsawScreen jigsaw = openJigsaw();
		// Each right drop shows the slot's image and takes the piece off the strip, so index 0
		// always holds the next piece.
		for (int placed = 0; placed < 9; placed++) {
			Image[] pieceAndSlot = topPieceAndSlot(jigsaw);
			dropOn(pieceAndSlot[0], pieceAndSlot[1]);
			assertTrue(pieceAndSlot[1].isVisible());
		}
		assertSame(game.screen4, game.getScreen());
		// The key is saved present when the ninth piece lands; 60 frames let its flight end in box
		// 0.
		assertEquals("present", saved("DieselTankKey"));
		frames(60);
		assertSame(game.DieselTankKeyImage, game.inventoryObjArray[0]);
	}

	@Test
	public void pieceDroppedOnWrongSlotGoesBackToStrip() {
		JigsawScreen jigsaw = openJigsaw();
		Image[] pieceAndSlot = topPieceAndSlot(jigsaw);
		Image[] slots = get(jigsaw, "ImagesAnswerArray");
		// Any slot but the right one: slot 1 when the right one is slot 0, otherwise slot 0.
		Image wrong = slots[pieceAndSlot[1] == slots[0] ? 1 : 0];
		float x = pieceAndSlot[0].getX(), y = pieceAndSlot[0].getY();
		dropOn(pieceAndSlot[0], wrong);
		assertSame(get(jigsaw, "grp"), pieceAndSlot[0].getParent());
		assertEquals(x, pieceAndSlot[0].getX(), 0);
		assertEquals(y, pieceAndSlot[0].getY(), 0);
		assertFalse(pieceAndSlot[1].isVisible());
		dropOn(pieceAndSlot[0], pieceAndSlot[1]);
		assertTrue(pieceAndSlot[1].isVisible());
		assertNull(pieceAndSlot[0].getParent());
	}

	@Test
	public void timeUpShowsReplayWhichStartsNewRoundAndXLeaves() {
		JigsawScreen jigsaw = openJigsaw();
		for (int second = 0; second < 60; second++) {
			// Sixty updateTimer calls run the round's clock out without rendering sixty seconds.
			jigsaw.updateTimer();
		}
		Image replay = get(jigsaw, "GameReplayBtn");
		assertSame(jigsaw.ui, replay.getStage());
		tap(replay);
		frames(70);
		assertTrue(game.jigsawScreen != jigsaw);
		assertSame(game.jigsawScreen, game.getScreen());
		// Replay builds a new JigsawScreen whose timer starts again at 61.
		assertEquals(61, (int) (Integer) get(game.jigsawScreen, "gameTimerSec"));

		// The popup close leaves the jigsaw for Screen4.
		tap(game.PopupCloseImage);
		assertSame(game.screen4, game.getScreen());
	}
}
