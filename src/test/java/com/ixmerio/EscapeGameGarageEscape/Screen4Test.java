/*
 * Covers the fourth room's pick-ups and door, and the pipe game reached from the diesel can.
 * openPipeGame enters that game and closes its intro popup. turn taps pipes by index and waits 30
 * frames after each tap. The wheel fills the can only when every pipe sits at rotation 0, and
 * filling it sends the player back to the room holding the can.
 */
package com.ixmerio.EscapeGameGarageEscape;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.badlogic.gdx.scenes.scene2d.Actor;
import org.junit.Test;

public class Screen4Test extends GameTest {
	@Test
	public void spannerNutsWireAndIdCardUnderUniformArePickedUpDoorLeadsBack() {
		start();
		enter(game.screen4);
		Screen4 room = game.screen4;
		tap(get(room, "WheelSpanerImage"));
		tap(get(room, "NutsImage"));
		tap(get(room, "EngineWireImage"));
		tap(get(room, "UniformImage"));
		for (String item : new String[] { "WheelSpanner", "Nuts", "EngineWire", "IDCard" }) {
			assertEquals(item, "present", saved(item));
		}
		frames(60);
		// The four pick-ups fill four inventory boxes once 60 frames have run.
		assertEquals(4, game.inventoryboxIndex);
		tap(get(room, "Screen4Door1Image"));
		assertSame(game.screen3, game.getScreen());
	}

	/** Opens the pipe game from the diesel can and closes its intro popup. */
	private PetrolScreen openPipeGame() {
		start();
		enter(game.screen4);
		tap(get(game.screen4, "DiselCanImage"));
		assertSame(game.petrolScreen, game.getScreen());
		frames(120);
		tap(get(game.petrolScreen, "PipeGameCloseBtnImage"));
		frames(100);
		return game.petrolScreen;
	}

	private void turn(PetrolScreen pipes, int... taps) {
		for (int pipe : taps) {
			tap(pipes.pipesArray[pipe]);
			frames(30);
		}
	}

	@Test
	public void pipesAllAtZeroLetTheWheelFillTheCan() {
		PetrolScreen pipes = openPipeGame();
		// One tap each on these six pipes brings every pipe to rotation 0, which the loop below
		// checks.
		turn(pipes, 0, 3, 5, 7, 9, 10);
		for (Actor pipe : pipes.pipesArray) {
			assertEquals(0, pipe.getRotation(), 0);
		}
		tap(get(pipes, "WheelImage"));
		assertSame(pipes.ui, ((Actor) get(pipes, "DiselImage")).getStage());
		// The game returns to screen4 with the can saved as present, and 60 more frames put its
		// icon in inventory slot 0.
		frames(60);
		assertSame(game.screen4, game.getScreen());
		assertEquals("present", saved("DieselCan"));
		frames(60);
		assertSame(game.DieselCanIconImage, game.inventoryObjArray[0]);
	}

	@Test
	public void wheelDoesNothingUntilEveryPipeIsAtZero() {
		PetrolScreen pipes = openPipeGame();
		tap(get(pipes, "WheelImage"));
		turn(pipes, 0, 3, 5, 7, 9);
		tap(get(pipes, "WheelImage"));
		// Pipe 10 gets its last needed tap, but pipe 1, which was already at zero, is turned away,
		// so the wheel still does nothing. A second tap on pipe 1 then brings it back to zero.
		turn(pipes, 10, 1);
		tap(get(pipes, "WheelImage"));
		frames(70);
		assertNull(((Actor) get(pipes, "DiselImage")).getStage());
		assertSame(pipes, game.getScreen());
		turn(pipes, 1);
		tap(get(pipes, "WheelImage"));
		assertSame(pipes.ui, ((Actor) get(pipes, "DiselImage")).getStage());
	}

	@Test
	public void pipeGameCloseLeavesEarly() {
		openPipeGame();
		// Closing the pipe game early returns to the room and leaves the can unsaved.
		tap(game.PopupCloseImage);
		assertSame(game.screen4, game.getScreen());
		assertEquals("", saved("DieselCan"));
	}
}
