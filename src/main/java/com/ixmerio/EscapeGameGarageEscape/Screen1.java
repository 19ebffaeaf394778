/*
 * Builds and runs one garage room of a point-and-click escape puzzle on a libGDX Stage. The first
 * show lays out the room's images, seven zoom popups (one Table each) and their touch listeners;
 * later shows only reattach the shared inventory table and the input processor. Puzzle progress is
 * held in two places: boolean and counter fields for the running session, and
 * game.SaveData/CheckData entries that CreateScene reads back so solved steps, such as the opened
 * door or the stopped fan, start solved. render advances the stage and drives effects counted in
 * frames: the spinning fan, the game's star animation and the window popup timeout.
 */
package com.ixmerio.EscapeGameGarageEscape;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import java.util.Arrays;

/**
 * Of the libGDX Screen callbacks, only show, render and dispose do work; hide, pause, resize and
 * resume are empty, and all scene state is built lazily by CreateScene.
 */
public class Screen1  implements Screen{
	/**
	 * Shared game object that owns the inventory, sounds, saved-data access, the room transition
	 * actors and the other screens; almost every puzzle step reads or writes it.
	 */
	EscapeGameGarageEscape game;
	/**
	 * Filled in CreateScene from AssetsHelper's static fields rather than loaded here, and dispose
	 * does not release them, so their lifetime belongs to AssetsHelper.
	 */
	private Texture ClothTexture, Spanner1Texture, ClothBigTexture,
			CodePiece1BehindPlankTexture, HammerTexture,
			WireCutterTexture, Cupboard1Texture, Cupboard2Texture,
			DustbinTexture, CodePiece2BehindExhaustTexture,
			ExhaustFanTexture, ExhaustFanFrameTexture, ExhaustFanScrewTexture,
			ExhaustFanWireTexture, ExhaustFanWireCutTexture, LightTexture,
			Screen1BgTexture, CupboardSceneShadeTexture,
			DoorTexture, DoorWithKeyTexture, DoorWithKeyOpenTexture,
			OrangeBucketTexture, PlankTexture, PlankNailTexture,
			PopupWhatsThatSoundTexture, PopupYouCantTexture,
			StoolMatClickTexture, TileTexture, KeyUnderTileTexture, MatTexture,
			WindowTexture, ToolBoxTexture, ToolBoxScenebgTexture,
			OrangeBucketZoomwithKeyTexture, OrangeBucketZoomWithoutKeyTexture,
			Cupboard1OpenTexture, Cupboard1ZoombgTexture, TileBrokenTexture,
			Code1Texture, Code2Texture, Code2AfterCleanTexture, CodebgTexture,
			zero1Texture, one1Texture, two1Texture, three1Texture,
			four1Texture, five1Texture, six1Texture, seven1Texture,
			eight1Texture, nine1Texture, CodeBoxZoomBg1Texture,
			Cupboard2CodeBoxTexture, Cupboard2CodeBoxZoomTexture,
			Cupboard2KeyTexture, Cupboard2ZoomTexture,
			Cupboard2ZoomOpenTexture, ToolBoxZoomTexture,
			ToolBoxZoomOpenTexture, Cupboard1CloseTexture,
			Cupboard1KeyTexture, ScrewDriverTexture, OilCanTexture;
	/**
	 * Several of these images are built at scene creation but reach the stage or a popup table
	 * only when a puzzle step happens, e.g. TileBrokenImage, DoorWithKeyImage or the two popups.
	 */
	private Image ClothImage, CupboardKeyImage,
			Spanner1Image, CodePiece1BehindPlankImage, HammerImage,
			WireCutterImage, Cupboard1OpenImage, Cupboard2Image,
			Screen1BgImage, CodePiece2BehindExhaustImage,
			ExhaustFanFrameImage, ExhaustFanScrew1Image, ExhaustFanScrew2Image,
			ExhaustFanScrew3Image, ExhaustFanScrew4Image, ExhaustFanImage,
			DoorImage, DoorWithKeyImage, LightImage,
			ExhaustFanWireCutImage, ExhaustFanWireImage, DustbinImage,
			OrangeBucketImage, PlankImage, PlankNailImage,
			PopupWhatsThatSoundImage, PopupYouCantImage, TileImage,
			KeyUnderTileImage, MatImage, StoolMatClickImage, ClothBigImage,
			WindowImage, ToolBoxImage, DoorWithKeyOpenImage,
			OrangeBucketZoomwithKeyImage, OrangeBucketZoomWithoutKeyImage,
			Cupboard1KeyImage, Cupboard1Image, Cupboard1CloseImage,
			CupboardSceneShadeImage, Cupboard1ZoombgImage,
			nine1Image, eight1Image, seven1Image, six1Image, five1Image,
			four1Image, three1Image, two1Image, one1Image, zero1Image,
			Code2Image, Code2AfterCleanImage, Code1Image, CodebgImage, TileBrokenImage,
			PlankNail1Image, ScrewDriverImage, CodeBoxZoomBg1Image,
			Cupboard2CodeBoxImage, Cupboard2CodeBoxZoomImage,
			Cupboard2KeyImage, Cupboard2ZoomImage, Cupboard2ZoomOpenImage,
			ToolBoxZoomImage, ToolBoxZoomOpenImage, ToolBoxScenebgImage,
			PressureCheckImage, OilCanImage;

	/**
	 * Created in CreateScene, so it is null until the first show and render must not run before
	 * that.
	 */
	public Stage ui;
	private Skin skin;
	private Label noSignText;
	/**
	 * Sized 17 by 2 and 17 slots; the methods here never read or write them.
	 */
	private Image[][] KeyboardArray = new Image[17][2];
	private String[] pianoArray = new String[17];
	private Label CupboardCodeText;
	private String pianoEnterString = "";
	private String pianoString = "JINGLE BELL";
	private float initX, initY;
	/**
	 * initSet guards the one-time scene build. PlankNailRemoved and TileKeyRemoved mark the
	 * hammer's two jobs; whichever finishes second removes the hammer and saves it as used.
	 * PopupWhatsSet starts the window popup timer, and ExhaustFanSet is true while the fan spins,
	 * which also blocks the screws.
	 */
	private Boolean initSet = false, PlankNailRemoved = false,
			TileKeyRemoved = false, PopupWhatsSet = false,
			Lever11Set = false, ExhaustFanSet = true;
	/**
	 * codeArray receives keypad digits in entry order; it has ten slots but at most four are
	 * filled before a check resets codeindx. ExhaustFanindx counts rendered frames while the fan
	 * spins.
	 */
	private int ExhaustFanindx = 0, codeArray[] = new int[10];
	/**
	 * Per-session counters: HammerHit counts hammer taps on the tile, the two rmv counters count
	 * removed screws and nails (two of each finishes a step), PopupWhatsindx times the popups and
	 * codeindx is the next keypad slot.
	 */
	private int HammerHit = 0, ExhaustFanScrewrmv = 0,
			PlankNailrmv = 0, PopupWhatsindx = 0, codeindx = 0;
	/**
	 * Each array groups actors that share one listener. In Cupboard2CodeArr the array index is the
	 * digit the key stands for, which the keypad listener recovers with indexOf.
	 */
	private Image[] ExhaustFanScrewArr, Cupboard2CodeArr, PlankNailArr;
	/**
	 * Popup tables, one per zoom: 1 bucket, 2 first cupboard, 3 toolbox, 4 second code piece, 5
	 * first code piece, 6 second cupboard, 7 its keypad. Each is built once and added to or
	 * removed from the stage root to open or close.
	 */
	private Table table1, table2, table3, table4, table5, table6, table7;
	/**
	 * The keypad answer, compared digit by digit with codeArray in validateCode.
	 */
	private int codegenertArray[] = new int[] { 1, 2, 9, 3 };
	public int cookieCount = 4;

	/**
	 * Only keeps the game reference; no Gdx call is made until show, so the screen can be built
	 * before graphics are ready.
	 */
	public Screen1(EscapeGameGarageEscape game) {
		this.game = game;

	}

	@Override
	public void dispose() {
		// ui and skin exist only after the first show.
		ui.dispose();
		skin.dispose();
	}

	@Override
	public void hide() {

	}

	@Override
	public void pause() {

	}

	@Override
	public void render(float delta) {
		// Clears to dark grey before drawing so areas the background image leaves uncovered are
		// not left with stale pixels.
		Gdx.gl.glClearColor(0.2f, 0.2f, 0.2f, 1);
		Gdx.gl.glClear(GL10.GL_COLOR_BUFFER_BIT);

		// Clamping the delta means a slow frame, say 0.5 s, advances actions by only 1/30 s (about
		// 0.033 s), so fades and slides slow down rather than jump to their end.
		ui.act(Math.min(Gdx.graphics.getDeltaTime(), 1 / 30f));
		ui.draw();

		// The fan turns by frame count, not by time: 20 degrees every second frame, so at 60
		// frames per second that is 30 steps, about 600 degrees per second. It stops for good once
		// ExhaustFanSet goes false when the wire is cut.
		if (ExhaustFanSet) {
			ExhaustFanindx++;
			if (ExhaustFanindx % 2 == 0) {
				ExhaustFanImage.setRotation(ExhaustFanImage.getRotation() + 20);
			}
		}

		// Steps the game's star animation every istarTime frames. With istarTime 10 and three
		// entries in istarArray: frame 0 shows, frames 10 and 20 remove then show the next, frame
		// 30 removes and clears istarSet; frames in between only raise istarVar.
		if (game.istarSet) {
			if (game.istarVar % game.istarTime == 0) {
				if (game.istarVar == 0) {
					game.showistarAnimation();
				} else if ((game.istarVar / game.istarTime) < game.istarArray.length) {
					game.removeistarAnimation();
					game.showistarAnimation();
				} else if ((game.istarVar / game.istarTime) == game.istarArray.length) {
					game.removeistarAnimation();
					game.istarSet = false;
				}
			}
			game.istarVar++;
		}

		// Removes both window popups 200 frames after the last window tap (about 3.3 s at 60
		// frames per second). The flag is never cleared and the counter keeps rising, so removal
		// fires only at exactly 200, and a new tap restarts the count from 0.
		if (PopupWhatsSet) {
			PopupWhatsindx++;
			if (PopupWhatsindx == 200) {
				ui.getRoot().removeActor(PopupWhatsThatSoundImage);
				ui.getRoot().removeActor(PopupYouCantImage);
			}
		}
	}

	@Override
	public void resize(int width, int height) {

	}

	@Override
	public void resume() {

	}

	@Override
	public void show() {
		// Recorded on every show so the game knows which room is current.
		game.curRoom = "Screen1";
		System.out.println("createScene");
		// The scene, the room transition actor and the reset registration are set up once;
		// reshowing the screen keeps every actor and its puzzle state.
		if (!initSet) {
			initSet = true;
			// TO create Image etc.
			CreateScene();

			// CaveWayArray[1] is added to this stage once; the door listener later raises it with
			// setZIndex before changing screens.
			ui.addActor(game.CaveWayArray[1]);
			game.addresetScreen(game.screen1);
		}
		// Added on every show because the inventory table is shared between screens; libGDX
		// addActor first detaches an actor from its old parent, so this moves the table onto this
		// stage above what is already there.
		ui.addActor(game.inventoryTable);
		game.showScreen(game.CaveWayArray[1]);

		// Set again on each show because another screen may have taken the input processor while
		// this one was hidden.
		Gdx.input.setInputProcessor(ui);
	}

	/**
	 * Runs once from show. It copies the textures, creates the stage and skin, adds images in draw
	 * order (later additions draw on top), reads saved flags to skip solved steps, builds the
	 * seven popup tables and finally wires the remaining tap listeners. Fields such as
	 * ExhaustFanImage and ui must be set here before render uses them.
	 */
	private void CreateScene() {
		// Load textures

		ClothTexture = AssetsHelper.ClothTexture;
		Screen1BgTexture = AssetsHelper.Screen1BgTexture;
		CodePiece1BehindPlankTexture = AssetsHelper.CodePiece1BehindPlankTexture;
		CodePiece2BehindExhaustTexture = AssetsHelper.CodePiece2BehindExhaustTexture;
		Cupboard1Texture = AssetsHelper.Cupboard1Texture;
		Cupboard2Texture = AssetsHelper.Cupboard2Texture;
		DoorTexture = AssetsHelper.DoorTexture;
		DoorWithKeyTexture = AssetsHelper.DoorWithKeyTexture;
		DoorWithKeyOpenTexture = AssetsHelper.DoorWithKeyOpenTexture;
		DustbinTexture = AssetsHelper.DustbinTexture;
		ExhaustFanTexture = AssetsHelper.ExhaustFanTexture;
		ExhaustFanFrameTexture = AssetsHelper.ExhaustFanFrameTexture;
		ExhaustFanScrewTexture = AssetsHelper.ExhaustFanScrewTexture;
		ExhaustFanWireTexture = AssetsHelper.ExhaustFanWireTexture;
		ExhaustFanWireCutTexture = AssetsHelper.ExhaustFanWireCutTexture;
		LightTexture = AssetsHelper.LightTexture;
		OilCanTexture = AssetsHelper.OilCanTexture;
		OrangeBucketTexture = AssetsHelper.OrangeBucketTexture;
		PlankTexture = AssetsHelper.PlankTexture;
		PlankNailTexture = AssetsHelper.PlankNailTexture;
		PopupWhatsThatSoundTexture = AssetsHelper.PopupWhatsThatSoundTexture;
		PopupYouCantTexture = AssetsHelper.PopupYouCantTexture;
		StoolMatClickTexture = AssetsHelper.StoolMatClickTexture;
		TileTexture = AssetsHelper.TileTexture;
		TileBrokenTexture = AssetsHelper.TileBrokenTexture;
		MatTexture = AssetsHelper.MatTexture;
		KeyUnderTileTexture = AssetsHelper.KeyUnderTileTexture;
		WindowTexture = AssetsHelper.WindowTexture;
		ToolBoxTexture = AssetsHelper.ToolBoxTexture;
		ToolBoxScenebgTexture = AssetsHelper.ToolBoxScenebgTexture;
		OrangeBucketZoomwithKeyTexture = AssetsHelper.OrangeBucketZoomwithKeyTexture;
		OrangeBucketZoomWithoutKeyTexture = AssetsHelper.OrangeBucketZoomWithoutKeyTexture;
		Cupboard1CloseTexture = AssetsHelper.Cupboard1CloseTexture;
		Cupboard1KeyTexture = AssetsHelper.Cupboard1KeyTexture;
		Cupboard1OpenTexture = AssetsHelper.Cupboard1OpenTexture;
		Cupboard1ZoombgTexture = AssetsHelper.Cupboard1ZoombgTexture;
		CupboardSceneShadeTexture = AssetsHelper.CupboardSceneShadeTexture;
		HammerTexture = AssetsHelper.HammerTexture;
		Spanner1Texture = AssetsHelper.Spanner1Texture;
		WireCutterTexture = AssetsHelper.WireCutterTexture;
		ScrewDriverTexture = AssetsHelper.ScrewDriverTexture;
		ToolBoxZoomTexture = AssetsHelper.ToolBoxZoomTexture;
		ToolBoxZoomOpenTexture = AssetsHelper.ToolBoxZoomOpenTexture;
		ClothBigTexture = AssetsHelper.ClothBigTexture;
		Code1Texture = AssetsHelper.Code1Texture;
		Code2Texture = AssetsHelper.Code2Texture;
		Code2AfterCleanTexture = AssetsHelper.Code2AfterCleanTexture;
		CodebgTexture = AssetsHelper.CodebgTexture;
		zero1Texture = AssetsHelper.zero1Texture;
		one1Texture = AssetsHelper.one1Texture;
		two1Texture = AssetsHelper.two1Texture;
		three1Texture = AssetsHelper.three1Texture;
		four1Texture = AssetsHelper.four1Texture;
		five1Texture = AssetsHelper.five1Texture;
		six1Texture = AssetsHelper.six1Texture;
		seven1Texture = AssetsHelper.seven1Texture;
		eight1Texture = AssetsHelper.eight1Texture;
		nine1Texture = AssetsHelper.nine1Texture;
		CodeBoxZoomBg1Texture = AssetsHelper.CodeBoxZoomBg1Texture;
		Cupboard2CodeBoxTexture = AssetsHelper.Cupboard2CodeBoxTexture;
		Cupboard2CodeBoxZoomTexture = AssetsHelper.Cupboard2CodeBoxZoomTexture;
		Cupboard2KeyTexture = AssetsHelper.Cupboard2KeyTexture;
		Cupboard2ZoomTexture = AssetsHelper.Cupboard2ZoomTexture;
		Cupboard2ZoomOpenTexture = AssetsHelper.Cupboard2ZoomOpenTexture;

		// Create stage
		ui = new Stage(AssetsHelper.assumedWidth, AssetsHelper.assumedHeight,
				false) {
			@Override
			public boolean keyDown(int keyCode) {
				// Back opens the game's menu, and the key still goes on to the normal stage
				// handling through super.
				if (keyCode == Keys.BACK) {
					game.showMenuOptions();
				}
				return super.keyDown(keyCode);
				}
			};

		System.out.println("assumedWidth: " + AssetsHelper.assumedWidth
				+ " assumedHeight " + AssetsHelper.assumedHeight);
		Gdx.input.setInputProcessor(ui);

		// Used only by the keypad label; released in dispose.
		skin = new Skin(Gdx.files.internal("data/uiskin.json"));

		// background image
		Screen1BgImage = new Image(Screen1BgTexture);
		Screen1BgImage.setPosition(AssetsHelper.convertWidth(0.0f),
				AssetsHelper.convertHeight(0.0f));
		ui.addActor(Screen1BgImage);

		Cupboard1Image = new Image(Cupboard1Texture);
		Cupboard1Image.setPosition(AssetsHelper.convertWidth(80.0f),
				AssetsHelper.convertHeight(188.0f));
		ui.addActor(Cupboard1Image);

		// Added before the plank so the plank covers the code piece until the nails are out and
		// the plank falls away.
		CodePiece1BehindPlankImage = new Image(CodePiece1BehindPlankTexture);
		CodePiece1BehindPlankImage.setPosition(
				AssetsHelper.convertWidth(44.0f),
				AssetsHelper.convertHeight(199.0f));
		ui.addActor(CodePiece1BehindPlankImage);

		// Created but not added here; the tile branch below adds it when the tile breaks, or at
		// once when the tile starts broken.
		TileBrokenImage = new Image(TileBrokenTexture);
		TileBrokenImage.setPosition(AssetsHelper.convertWidth(158.0f),
				AssetsHelper.convertHeight(65.0f));
		// The plank and its two nails exist only while the hammer is not yet used up; once it is,
		// the code piece starts uncovered.
		if (!game.CheckData("Hammer", "used")) {
			PlankImage = new Image(PlankTexture);
			PlankImage.setPosition(AssetsHelper.convertWidth(36.0f),
					AssetsHelper.convertHeight(194.0f));
			ui.addActor(PlankImage);

			PlankNailImage = new Image(PlankNailTexture);
			PlankNailImage.setPosition(AssetsHelper.convertWidth(38.0f),
					AssetsHelper.convertHeight(214.0f));
			ui.addActor(PlankNailImage);

			PlankNail1Image = new Image(PlankNailTexture);
			PlankNail1Image.setPosition(AssetsHelper.convertWidth(60.0f),
					AssetsHelper.convertHeight(198.0f));
			ui.addActor(PlankNail1Image);

			// Grouping both nails lets one loop attach the same listener; each copy removes
			// whichever nail it fired on through event.getListenerActor().
			PlankNailArr = new Image[] { PlankNailImage, PlankNail1Image };
			for (int i = 0; i < 2; i++) {
				PlankNailArr[i].addListener(new InputListener() {
					public boolean touchDown(InputEvent event, float x,
							float y, int pointer, int button) {
						// Taps count only with the hammer selected in the inventory; any other tap
						// on a nail does nothing.
						if (game.inventorySelectObj1 == game.HammerIconImage) {
							game.playSound(game.HitSound);
							ui.getRoot().removeActor(event.getListenerActor());
							PlankNailrmv++;
							// The second nail finishes the plank. The hammer leaves the inventory
							// only if the tile is already broken, since both jobs need it;
							// otherwise the tile handler consumes it later.
							if (PlankNailrmv == 2) {
								if (TileKeyRemoved) {
									game.removeFromInventory(game.HammerIconImage);
									game.SaveData("Hammer", "used");
								}
								
								PlankNailRemoved = true;
								// Runs after the fall and fade, taking the plank off the stage so
								// it no longer catches taps meant for the code piece beneath.
								final Action completeAction = new Action() {
									@Override
									public boolean act(float delta) {
										ui.getRoot().removeActor(getActor());
										return true;
									}
								};
								// Drops the plank straight down from its current y to 60 while
								// fading it out, both over 1.5 s, then runs completeAction.
								PlankImage.addAction(Actions.sequence(Actions
										.parallel(Actions.moveTo(
												PlankImage.getX(),
												AssetsHelper
														.convertHeight(60.0f),
												1.5f, Interpolation.linear),
												Actions.fadeOut(1.5f)),
												completeAction));
							}
						}
						// Returning false tells scene2d this listener does not want the rest of
						// the touch, so no drag or touch-up follows.
						return false;
					}

				});
			}
		}

		// The three door images share one position, so swapping them reads as one door changing
		// state: closed, key inserted, open.
		DoorWithKeyImage = new Image(DoorWithKeyTexture);
		DoorWithKeyImage.setPosition(AssetsHelper.convertWidth(-3.0f),
				AssetsHelper.convertHeight(62.0f));

		DoorWithKeyOpenImage = new Image(DoorWithKeyOpenTexture);
		DoorWithKeyOpenImage.setPosition(AssetsHelper.convertWidth(-3.0f),
				AssetsHelper.convertHeight(62.0f));

		// An unsolved door starts closed and takes two taps; a saved solved door starts open and
		// skips both listeners.
		if (!game.CheckData("doorkey", "used")) {
			DoorImage = new Image(DoorTexture);
			DoorImage.setPosition(AssetsHelper.convertWidth(-3.0f),
					AssetsHelper.convertHeight(62.0f));
			ui.addActor(DoorImage);

			DoorImage.addListener(new InputListener() {
				public boolean touchDown(InputEvent event, float x, float y,
						int pointer, int button) {
					// Only the door key unlocks the door; it is consumed here before the
					// key-in-lock image replaces the closed door.
					if (game.inventorySelectObj1 == game.DoorKeyImage) {
						game.removeFromInventory(game.DoorKeyImage);
						ui.getRoot().removeActor(DoorImage);
						ui.addActor(DoorWithKeyImage);
					}
					return false;
				}

			});

			// The next tap opens the door. Saving "used" makes the next CreateScene place the open
			// door directly.
			DoorWithKeyImage.addListener(new InputListener() {
				public boolean touchDown(InputEvent event, float x, float y,
						int pointer, int button) {
					ui.getRoot().removeActor(DoorWithKeyImage);
					ui.addActor(DoorWithKeyOpenImage);
					game.SaveData("doorkey", "used");
					return false;
				}

			});
		} else {
			ui.addActor(DoorWithKeyOpenImage);
		}
		
		LightImage = new Image(LightTexture);
		LightImage.setPosition(AssetsHelper.convertWidth(196.0f),
				AssetsHelper.convertHeight(301.0f));
		ui.addActor(LightImage);

		// The cut wire is always on the stage but starts hidden; cutting, or a saved cut, only
		// flips its visibility.
		ExhaustFanWireCutImage = new Image(ExhaustFanWireCutTexture);
		ExhaustFanWireCutImage.setPosition(AssetsHelper.convertWidth(325.0f),
				AssetsHelper.convertHeight(212.0f));
		ui.addActor(ExhaustFanWireCutImage);
		ExhaustFanWireCutImage.setVisible(false);

		if (!game.CheckData("Cutter", "used")) {
			ExhaustFanWireImage = new Image(ExhaustFanWireTexture);
			ExhaustFanWireImage.setPosition(AssetsHelper.convertWidth(325.0f),
					AssetsHelper.convertHeight(228.0f));
			ui.addActor(ExhaustFanWireImage);

			ExhaustFanWireImage.addListener(new InputListener() {
				public boolean touchDown(InputEvent event, float x, float y,
						int pointer, int button) {
					if (game.inventorySelectObj1 == game.CutterImage) {
						game.removeFromInventory(game.CutterImage);
						// Clearing ExhaustFanSet stops the rotation in render and unlocks the two
						// screw listeners below.
						ExhaustFanSet = false;
						ui.getRoot().removeActor(ExhaustFanWireImage);
						ExhaustFanWireCutImage.setVisible(true);
						game.SaveData("Cutter", "used");
					}
					return false;
				}

			});
		} else {
			// A saved cut restores the same end state: fan stopped and cut wire showing.
			ExhaustFanSet = false;
			ExhaustFanWireCutImage.setVisible(true);
		}
		
		// Added before the frame, fan and screws so they cover it until it is shifted aside.
		CodePiece2BehindExhaustImage = new Image(CodePiece2BehindExhaustTexture);
		CodePiece2BehindExhaustImage.setPosition(AssetsHelper.convertWidth(300.0f),
				AssetsHelper.convertHeight(238.0f));
		ui.addActor(CodePiece2BehindExhaustImage);

		ExhaustFanFrameImage = new Image(ExhaustFanFrameTexture);
		ExhaustFanFrameImage.setPosition(AssetsHelper.convertWidth(302.0f),
				AssetsHelper.convertHeight(225.0f));
		ui.addActor(ExhaustFanFrameImage);

		ExhaustFanImage = new Image(ExhaustFanTexture);
		ExhaustFanImage.setPosition(AssetsHelper.convertWidth(308.0f),
				AssetsHelper.convertHeight(232.0f));
		ui.addActor(ExhaustFanImage);
		// Rotation turns around the origin, so centring it makes the fan spin in place instead of
		// around its corner.
		ExhaustFanImage.setOrigin(ExhaustFanImage.getWidth() / 2f,
				ExhaustFanImage.getHeight() / 2f);

		// Screws 2 and 4 are always drawn and get no listener; only screws 1 and 3 can be removed.
		ExhaustFanScrew2Image = new Image(ExhaustFanScrewTexture);
		ExhaustFanScrew2Image.setPosition(AssetsHelper.convertWidth(304.0f),
				AssetsHelper.convertHeight(253.0f));
		ui.addActor(ExhaustFanScrew2Image);

		ExhaustFanScrew4Image = new Image(ExhaustFanScrewTexture);
		ExhaustFanScrew4Image.setPosition(AssetsHelper.convertWidth(330.0f),
				AssetsHelper.convertHeight(252.0f));
		ui.addActor(ExhaustFanScrew4Image);
		
		// Screws 1 and 3 exist only until the screwdriver is saved as used; after that the code
		// piece starts shifted and tappable.
		if (!game.CheckData("ScrewDriver", "used")) {
			ExhaustFanScrew1Image = new Image(ExhaustFanScrewTexture);
			ExhaustFanScrew1Image.setPosition(AssetsHelper.convertWidth(304.0f),
					AssetsHelper.convertHeight(227.0f));
			ui.addActor(ExhaustFanScrew1Image);

			ExhaustFanScrew3Image = new Image(ExhaustFanScrewTexture);
			ExhaustFanScrew3Image.setPosition(AssetsHelper.convertWidth(330.0f),
					AssetsHelper.convertHeight(227.0f));
			ui.addActor(ExhaustFanScrew3Image);
			
			ExhaustFanScrewArr = new Image[] { ExhaustFanScrew1Image,
					ExhaustFanScrew3Image };

			for (int i = 0; i < 2; i++) {
				ExhaustFanScrewArr[i].addListener(new InputListener() {
					public boolean touchDown(InputEvent event, float x,
							float y, int pointer, int button) {
						// Taps on a screw are ignored while the fan spins, so the wire must be cut
						// first.
						if (ExhaustFanSet) {
						} else {
							if (game.inventorySelectObj1 == game.ScrewDriverIconImage) {
								ui.getRoot().removeActor(event.getListenerActor());
								ExhaustFanScrewrmv++;
								// After both screws are out, the screwdriver is consumed and the
								// code piece moves from x 300 to 286, so part of it shows beside
								// the frame, and it gains the listener that opens its zoom.
								if (ExhaustFanScrewrmv == 2) {
									game.removeFromInventory(game.ScrewDriverIconImage);
									CodePiece2BehindExhaustImage.setX(AssetsHelper.convertWidth(286.0f));
									CodePiece2BehindExhaustImage.addListener(new InputListener() {
										public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
											CodePiece2ClickHndlr();
											return false;
										}
									});
									game.SaveData("ScrewDriver", "used");
								}
							}
						}
						return false;
					}
				});
			}
		} else {
			// A saved screwdriver use skips the screws and restores the shifted, tappable code
			// piece directly.
			CodePiece2BehindExhaustImage.setX(AssetsHelper.convertWidth(286.0f));
			CodePiece2BehindExhaustImage.addListener(new InputListener() {
				public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
					CodePiece2ClickHndlr();
					return false;
				}
			});
		}
		
		ToolBoxImage = new Image(ToolBoxTexture);
		ToolBoxImage.setPosition(AssetsHelper.convertWidth(320.0f),
				AssetsHelper.convertHeight(76.0f));
		ui.addActor(ToolBoxImage);

		WindowImage = new Image(WindowTexture);
		WindowImage.setPosition(AssetsHelper.convertWidth(354.0f),
				AssetsHelper.convertHeight(174.0f));
		ui.addActor(WindowImage);

		// Both popups are built here but added only on a window tap; render takes them off again
		// after 200 frames.
		PopupWhatsThatSoundImage = new Image(PopupWhatsThatSoundTexture);
		PopupWhatsThatSoundImage.setPosition(AssetsHelper.convertWidth(248.0f),
				AssetsHelper.convertHeight(178.0f));
		PopupYouCantImage = new Image(PopupYouCantTexture);
		PopupYouCantImage.setPosition(AssetsHelper.convertWidth(224.0f),
				AssetsHelper.convertHeight(184.0f));

		DustbinImage = new Image(DustbinTexture);
		DustbinImage.setPosition(AssetsHelper.convertWidth(292.0f),
				AssetsHelper.convertHeight(98.0f));
		ui.addActor(DustbinImage);

		OrangeBucketImage = new Image(OrangeBucketTexture);
		OrangeBucketImage.setPosition(AssetsHelper.convertWidth(316.0f),
				AssetsHelper.convertHeight(78.0f));
		ui.addActor(OrangeBucketImage);

		Cupboard2Image = new Image(Cupboard2Texture);
		Cupboard2Image.setPosition(AssetsHelper.convertWidth(377.0f),
				AssetsHelper.convertHeight(46.0f));
		ui.addActor(Cupboard2Image);

		// The cloth is placed only while CheckData("cloth", "") holds; addClothIcon then saves
		// "present" under the same key, which is what later builds check.
		if (game.CheckData("cloth", "")) {
			ClothImage = new Image(ClothTexture);
			ClothImage.setPosition(AssetsHelper.convertWidth(290.0f),
					AssetsHelper.convertHeight(86.0f));
			ui.addActor(ClothImage);
			ClothImage.addListener(new InputListener() {
				public boolean touchDown(InputEvent event, float x, float y,
						int pointer, int button) {
					addClothIcon(ClothImage);
					return false;
				}
			});
		}
		// Same pattern as the cloth, keyed on "pressurecheck", with the image texture taken from
		// the game object.
		if (game.CheckData("pressurecheck", "")) {
			PressureCheckImage = new Image(game.PressureCheckIconTexture);
			PressureCheckImage.setPosition(AssetsHelper.convertWidth(368.0f),
					AssetsHelper.convertHeight(60.0f));
			ui.addActor(PressureCheckImage);
			
			PressureCheckImage.addListener(new InputListener() {
				public boolean touchDown(InputEvent event, float x, float y,
						int pointer, int button) {
					addPressureCheckIcon(PressureCheckImage);
					return false;
				}
			});
		}
		OilCanImage = new Image(OilCanTexture);
		OilCanImage.setPosition(AssetsHelper.convertWidth(344.0f),
				AssetsHelper.convertHeight(0.0f));
		ui.addActor(OilCanImage);
		// Actor.hit accepts only actors whose touchable is Touchable.enabled, so with null the oil
		// can never receives taps.
		OilCanImage.setTouchable(null);

		// UnderTileTiles
		KeyUnderTileImage = new Image(KeyUnderTileTexture);
		KeyUnderTileImage.setPosition(AssetsHelper.convertWidth(182.0f),
				AssetsHelper.convertHeight(68.0f));

		MatImage = new Image(MatTexture);
		MatImage.setPosition(AssetsHelper.convertWidth(144.0f),
				AssetsHelper.convertHeight(60.0f));

		StoolMatClickImage = new Image(StoolMatClickTexture);
		StoolMatClickImage.setPosition(AssetsHelper.convertWidth(160.0f),
				AssetsHelper.convertHeight(68.0f));


		// While the toolbox key is unclaimed and the hammer not used up, the tile, mat and stool
		// are interactive. Three hammer hits break the tile and expose the key, and the mat and
		// stool slide aside when tapped.
		if (game.CheckData("ToolBoxKey", "") && !game.CheckData("Hammer", "used")) {
			TileImage = new Image(TileTexture);
			TileImage.setPosition(AssetsHelper.convertWidth(166.0f),
					AssetsHelper.convertHeight(65.0f));
			ui.addActor(TileImage);
			
			TileImage.addListener(new InputListener() {
				public boolean touchDown(InputEvent event, float x, float y,
						int pointer, int button) {
					// Only hammer taps count toward breaking the tile.
					if (game.inventorySelectObj1 == game.HammerIconImage) {
						System.out.println("HammerHit " + HammerHit);
						HammerHit++;
						// Fires on exactly the third hammer tap; later taps raise the count past 3
						// without repeating the break.
						if (HammerHit == 3) {
							// Mirror of the plank check: the hammer is consumed only if the nails
							// are already out.
							if (PlankNailRemoved) {
								game.removeFromInventory(game.HammerIconImage);
								game.SaveData("Hammer", "used");
							}
							TileKeyRemoved = true;
							// The broken tile goes on first, then the key, so the key draws above
							// it and is tappable.
							ui.addActor(TileBrokenImage);
							ui.addActor(KeyUnderTileImage);
						}
						
					}
					return false;
				}
			});

			StoolMatClickImage.addListener(new InputListener() {
				public boolean touchDown(InputEvent event, float x, float y,
						int pointer, int button) {
					// Disabling touch after the first tap stops repeated slides; the stool moves
					// 60 units right over 0.7 s from wherever it stands.
					StoolMatClickImage.setTouchable(null);
					float stoolx = StoolMatClickImage.getX()
							+ AssetsHelper.convertWidth(60.0f);
					StoolMatClickImage.addAction(Actions.sequence(Actions
							.parallel(Actions.moveTo(stoolx,
									StoolMatClickImage.getY(), 0.7f,
									Interpolation.linear))));
					return false;
				}
			});
			MatImage.addListener(new InputListener() {
				public boolean touchDown(InputEvent event, float x, float y,
						int pointer, int button) {
					// Same one-shot slide for the mat, 50 units left.
					MatImage.setTouchable(null);
					float matx = MatImage.getX()
							- AssetsHelper.convertWidth(50.0f);
					MatImage.addAction(Actions.sequence(Actions.parallel(Actions
							.moveTo(matx, MatImage.getY(), 0.7f,
									Interpolation.linear))));
					return false;
				}
			});

		} else {
			// With the toolbox key already taken, or the hammer used up, which happens only once the
			// tile is broken, the tile starts broken, so the hammer's tile job counts as done for
			// the shared check. A key not taken yet still lies on it.
			TileKeyRemoved = true;
			ui.addActor(TileBrokenImage);
			if (game.CheckData("ToolBoxKey", "")) {
				ui.addActor(KeyUnderTileImage);
			}
			// The mat and stool are placed where the slides would have left them: 144 minus 50
			// gives 94, and 160 plus 60 gives 220.
			MatImage.setPosition(AssetsHelper.convertWidth(94.0f),
					AssetsHelper.convertHeight(60.0f));
			StoolMatClickImage.setPosition(AssetsHelper.convertWidth(220.0f),
					AssetsHelper.convertHeight(68.0f));
		}

		// Added after the tile and the initial key state so the mat and stool draw over them until
		// slid aside.
		ui.addActor(MatImage);
		ui.addActor(StoolMatClickImage);

		// Every popup table is built now, once, with its own saved-state branches; the click
		// handlers below only add a finished table to the stage.
		createBucketZoom();
		createCupboard1Zoom();
		createToolBoxZoom();
		createCodePiece2Zoom();
		createCodePiece1Zoom();
		Cupboard2Zoom();
		Cupboard2CodeBoxZoom();
		// Each window tap shows both popups again and restarts the frame countdown in render.
		WindowImage.addListener(new InputListener() {
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				PopupWhatsindx = 0;
				PopupWhatsSet = true;
				ui.addActor(PopupWhatsThatSoundImage);
				ui.addActor(PopupYouCantImage);
				return false;
			}
		});

		CodePiece1BehindPlankImage.addListener(new InputListener() {
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				CodePiece1ClickHndlr();
				return false;
			}
		});

		OrangeBucketImage.addListener(new InputListener() {
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				BucketClickHndlr();
				return false;
			}
		});

		Cupboard1Image.addListener(new InputListener() {
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				Cupboard1ClickHndlr();
				return false;
			}
		});

		// Picking up the exposed key hands it to addToolBoxKey, which adds the inventory icon and
		// saves the key as present.
		KeyUnderTileImage.addListener(new InputListener() {
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				addToolBoxKey(KeyUnderTileImage);
				return false;
			}
		});

		ToolBoxImage.addListener(new InputListener() {
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				ToolBoxClickHndlr();
				return false;
			}
		});

		Cupboard2Image.addListener(new InputListener() {
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				Cupboard2ClickHndlr();
				return false;
			}
		});

		// Attached even while the door is closed; this image reaches the stage only once the door
		// is open. The transition actor is raised above the room before switching to screen2.
		DoorWithKeyOpenImage.addListener(new InputListener() {
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				game.playSound(game.DoorOpenSound);
				game.CaveWayArray[1].setZIndex(30);
				game.changeScreen(game.screen2,game.CaveWayArray[1]);
				return false;
			}
		});
		
	}

	/**
	 * Opens the keypad over the second cupboard's zoom. The inventory table is raised to index 50
	 * here, higher than the 30 the other popups use.
	 */
	private void Cupboard2CodeBoxClickHndlr() {
		game.playSound(game.POPUPSound);
		ui.addActor(table7);
		table7.addAction(Actions.sequence(Actions.fadeOut(0.0f),
				Actions.parallel(Actions.fadeIn(0.5f))));
		game.inventoryTable.setZIndex(50);
	}

	/**
	 * Builds the keypad popup once: background, box, ten digit keys laid out as a phone-style
	 * grid, the entered-digits label and a close button.
	 */
	public void Cupboard2CodeBoxZoom() {
		game.playSound(game.buttonClickSound);
		table7 = new Table();
		table7.setTransform(true);
		CodeBoxZoomBg1Image = new Image(CodeBoxZoomBg1Texture);
		CodeBoxZoomBg1Image.setPosition(AssetsHelper.convertWidth(0.0f),
				AssetsHelper.convertHeight(0.0f));
		table7.addActor(CodeBoxZoomBg1Image);

		Cupboard2CodeBoxZoomImage = new Image(Cupboard2CodeBoxZoomTexture);
		Cupboard2CodeBoxZoomImage.setPosition(
				AssetsHelper.convertWidth(120.0f),
				AssetsHelper.convertHeight(40.0f));
		table7.addActor(Cupboard2CodeBoxZoomImage);

		zero1Image = new Image(zero1Texture);
		one1Image = new Image(one1Texture);
		two1Image = new Image(two1Texture);
		three1Image = new Image(three1Texture);
		four1Image = new Image(four1Texture);
		five1Image = new Image(five1Texture);
		six1Image = new Image(six1Texture);
		seven1Image = new Image(seven1Texture);
		eight1Image = new Image(eight1Texture);
		nine1Image = new Image(nine1Texture);
		
		Cupboard2CodeArr = new Image[] { zero1Image, one1Image, two1Image,
				three1Image, four1Image, five1Image, six1Image, seven1Image,
				eight1Image, nine1Image };
		// Keypad entry starts empty whenever the table is built.
		codeindx = 0;
		
		// Keys 1 to 9 form a 3 by 3 grid: column (i-1)%3 sets x = 162 + 36*column, and row (i-1)/3
		// sets y = 160 - 30*row, since 30*row - 60*row is -30*row. So 1 sits at (162,160), 5 at
		// (198,130) and 9 at (234,100); 0 sits alone at (198,70), under the middle column.
		for (int i = 0; i < Cupboard2CodeArr.length; i++) {
			if (i == 0) {
				Cupboard2CodeArr[i].setPosition(
						AssetsHelper.convertWidth(198.0f),
						AssetsHelper.convertHeight(70.0f));
				table7.addActor(Cupboard2CodeArr[i]);
			} else {
				Cupboard2CodeArr[i].setPosition(
						AssetsHelper.convertWidth((((i - 1) % 3) * 36) + 162),
						AssetsHelper.convertHeight(((((i - 1) / 3) * 30) - (((i - 1) / 3) * 60)) + 160));
				table7.addActor(Cupboard2CodeArr[i]);
			}
			Cupboard2CodeArr[i].addListener(new InputListener() {
				public boolean touchDown(InputEvent event, float x, float y,
						int pointer, int button) {
					// The key's index in Cupboard2CodeArr is its digit, so tapping the 7 image
					// appends "7". Each digit shifts the label 8 units left, so the text grows
					// leftward from its start at 256.
					CupboardCodeText.setText(CupboardCodeText.getText()
							+ Integer.toString(Arrays.asList(Cupboard2CodeArr)
									.indexOf(event.getListenerActor())));
					CupboardCodeText.setX(CupboardCodeText.getX() - 8f);
					codeArray[codeindx] = Arrays.asList(Cupboard2CodeArr)
							.indexOf(event.getListenerActor());
					codeindx++;
					// A check runs after every fourth digit; there is no delete key, so a wrong
					// entry can only be cleared by finishing it.
					if (codeindx == 4) {
						if (validateCode()) {
							// Correct code: the keypad closes and the second cupboard's zoom swaps
							// the closed door and code box for the open cupboard and its key.
							ui.getRoot().removeActor(table7);
							table6.removeActor(Cupboard2ZoomImage);
							table6.removeActor(Cupboard2CodeBoxImage);
							table6.addActor(Cupboard2ZoomOpenImage);
							table6.addActor(Cupboard2KeyImage);
						} else {
							// Wrong code: the slot index, label text and label position all return
							// to their start, and a fresh array drops the old digits.
							codeindx = 0;
							CupboardCodeText.setPosition(AssetsHelper.convertWidth(256.0f), AssetsHelper.convertHeight(210.0f));
							CupboardCodeText.setText("");
							codeArray  = new int[10];
						}
					}
					return false;
				}
			});

		}
		// Created after the key listeners but before any tap, so every listener finds it set when
		// it runs.
		CupboardCodeText = new Label("", skin);
		CupboardCodeText.setPosition(AssetsHelper.convertWidth(256.0f), AssetsHelper.convertHeight(210.0f));
		CupboardCodeText.setWrap(true);
		table7.addActor(CupboardCodeText);
		
		// Each popup builder stores a new close button in the same game field, so only the last
		// one built stays reachable there; each close listener uses the table it was built for.
		game.PopupCloseImage = new Image(game.PopupCloseTexture);
		game.PopupCloseImage.setPosition(AssetsHelper.convertWidth(380.0f),
				AssetsHelper.convertHeight(260.0f));
		table7.addActor(game.PopupCloseImage);

		game.PopupCloseImage.addListener(new InputListener() {
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				final Action completeAction = new Action() {
					@Override
					public boolean act(float delta) {
						ui.getRoot().removeActor(table7);
						return true;
					}
				};
				// Fades for 0.5 s, then detaches the table. Its alpha stays at 0, which is why
				// every open handler first fades out instantly, then fades in.
				table7.addAction(Actions.sequence(
						Actions.parallel(Actions.fadeOut(0.5f)),
						completeAction));
				return false;
			}
		});
	}

	/**
	 * Compares the first codeindx digits with codegenertArray and fails on any mismatch. Entering
	 * 1, 2, 3, 9 fails at the third digit (3 against 9); only 1, 2, 9, 3 passes. It is called only
	 * when codeindx is 4, so it never reads past the four-digit answer.
	 */
	private boolean validateCode() {
		boolean validcode = true;
		for (int i = 0; i < codeindx; i++) {
			if (codegenertArray[i] != codeArray[i]) {
				validcode = false;
			}
		}
		return validcode;
	}

	/**
	 * Opens the second cupboard's zoom with the standard 0.5 s fade-in and keeps the inventory
	 * table at index 30.
	 */
	private void Cupboard2ClickHndlr() {
		game.playSound(game.POPUPSound);
		ui.addActor(table6);
		table6.addAction(Actions.sequence(Actions.fadeOut(0.0f),
				Actions.parallel(Actions.fadeIn(0.5f))));
		game.inventoryTable.setZIndex(30);
	}

	/**
	 * Builds the second cupboard's zoom. The open-cupboard and key images are prepared for both
	 * branches; only the closed state gets the code box and key listeners.
	 */
	public void Cupboard2Zoom() {
		game.playSound(game.buttonClickSound);
		table6 = new Table();
		table6.setTransform(true);
		CodeBoxZoomBg1Image = new Image(CodeBoxZoomBg1Texture);
		CodeBoxZoomBg1Image.setPosition(AssetsHelper.convertWidth(0.0f),
				AssetsHelper.convertHeight(0.0f));
		table6.addActor(CodeBoxZoomBg1Image);

		Cupboard2ZoomOpenImage = new Image(Cupboard2ZoomOpenTexture);
		Cupboard2ZoomOpenImage.setPosition(
				AssetsHelper.convertWidth(0.0f),
				AssetsHelper.convertHeight(0.0f));

		Cupboard2KeyImage = new Image(Cupboard2KeyTexture);
		Cupboard2KeyImage.setPosition(AssetsHelper.convertWidth(190.0f),
				AssetsHelper.convertHeight(164.0f));

		// Closed view with a tappable code box while CheckData("doorkey", "") holds; otherwise the
		// cupboard is shown open from the start.
		if (game.CheckData("doorkey", "")) {
			Cupboard2ZoomImage = new Image(Cupboard2ZoomTexture);
			Cupboard2ZoomImage.setPosition(
					AssetsHelper.convertWidth(46.0f),
					AssetsHelper.convertHeight(10.0f));
			table6.addActor(Cupboard2ZoomImage);

			Cupboard2CodeBoxImage = new Image(Cupboard2CodeBoxTexture);
			Cupboard2CodeBoxImage.setPosition(
					AssetsHelper.convertWidth(84.0f),
					AssetsHelper.convertHeight(116.0f));
			table6.addActor(Cupboard2CodeBoxImage);

			// ui.addActor detaches the key from its zoom table and puts it on the stage root
			// before addDoorKey makes the inventory icon and saves the key as present.
			Cupboard2KeyImage.addListener(new InputListener() {
				public boolean touchDown(InputEvent event, float x, float y,
						int pointer, int button) {
					table3.removeActor(Cupboard2KeyImage);
					ui.addActor(Cupboard2KeyImage);
					addDoorKey(Cupboard2KeyImage);
					return false;
				}
			});

			Cupboard2CodeBoxImage.addListener(new InputListener() {
				public boolean touchDown(InputEvent event, float x, float y,
						int pointer, int button) {
					Cupboard2CodeBoxClickHndlr();
					return false;
				}
			});
		} else {
			table6.addActor(Cupboard2ZoomOpenImage);
		}
		game.PopupCloseImage = new Image(game.PopupCloseTexture);
		game.PopupCloseImage.setPosition(AssetsHelper.convertWidth(380.0f),
				AssetsHelper.convertHeight(260.0f));
		table6.addActor(game.PopupCloseImage);

		game.PopupCloseImage.addListener(new InputListener() {
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				final Action completeAction = new Action() {
					@Override
					public boolean act(float delta) {
						ui.getRoot().removeActor(table6);
						return true;
					}
				};
				table6.addAction(Actions.sequence(
						Actions.parallel(Actions.fadeOut(0.5f)),
						completeAction));
				return false;
			}
		});
	}

	/**
	 * Opens the first code piece's zoom; it has no puzzle, only the code image and close button.
	 */
	private void CodePiece1ClickHndlr() {
		game.playSound(game.POPUPSound);
		ui.addActor(table5);
		table5.addAction(Actions.sequence(Actions.fadeOut(0.0f),
				Actions.parallel(Actions.fadeIn(0.5f))));
		game.inventoryTable.setZIndex(30);
	}

	public void createCodePiece1Zoom() {
		game.playSound(game.buttonClickSound);
		table5 = new Table();
		table5.setTransform(true);
		CodebgImage = new Image(CodebgTexture);
		CodebgImage.setPosition(AssetsHelper.convertWidth(0.0f),
				AssetsHelper.convertHeight(0.0f));
		table5.addActor(CodebgImage);

		Code1Image = new Image(Code1Texture);
		Code1Image.setPosition(AssetsHelper.convertWidth(146.0f),
				AssetsHelper.convertHeight(105.0f));
		table5.addActor(Code1Image);

		game.PopupCloseImage = new Image(game.PopupCloseTexture);
		game.PopupCloseImage.setPosition(AssetsHelper.convertWidth(380.0f),
				AssetsHelper.convertHeight(260.0f));
		table5.addActor(game.PopupCloseImage);

		game.PopupCloseImage.addListener(new InputListener() {
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				final Action completeAction = new Action() {
					@Override
					public boolean act(float delta) {
						ui.getRoot().removeActor(table5);
						return true;
					}
				};
				table5.addAction(Actions.sequence(
						Actions.parallel(Actions.fadeOut(0.5f)),
						completeAction));
				return false;
			}
		});
	}

	private void CodePiece2ClickHndlr() {
		game.playSound(game.POPUPSound);
		ui.addActor(table4);
		table4.addAction(Actions.sequence(Actions.fadeOut(0.0f),
				Actions.parallel(Actions.fadeIn(0.5f))));
		game.inventoryTable.setZIndex(30);
	}

	/**
	 * Builds the second code piece's zoom. Until the cloth is saved as used, the code starts dirty
	 * and must be wiped by dragging the large cloth over it.
	 */
	public void createCodePiece2Zoom() {
		game.playSound(game.buttonClickSound);
		table4 = new Table();
		table4.setTransform(true);
		CodebgImage = new Image(CodebgTexture);
		CodebgImage.setPosition(AssetsHelper.convertWidth(0.0f),
				AssetsHelper.convertHeight(0.0f));
		table4.addActor(CodebgImage);

		// Created in both branches because the wipe swaps it in later and the saved path shows it
		// at once.
		Code2AfterCleanImage = new Image(Code2AfterCleanTexture);
		Code2AfterCleanImage.setPosition(AssetsHelper.convertWidth(146.0f),
				AssetsHelper.convertHeight(105.0f));
		
		if (!game.CheckData("cloth", "used")) {
			Code2Image = new Image(Code2Texture);
			Code2Image.setPosition(AssetsHelper.convertWidth(146.0f),
					AssetsHelper.convertHeight(105.0f));
			table4.addActor(Code2Image);

			ClothBigImage = new Image(ClothBigTexture);
			ClothBigImage.setPosition(AssetsHelper.convertWidth(20.0f),
					AssetsHelper.convertHeight(96.0f));
			ClothBigImage.setOrigin(ClothBigImage.getWidth() / 2f,
					ClothBigImage.getHeight() / 2f);

			Code2Image.addListener(new InputListener() {
				public boolean touchDown(InputEvent event, float x, float y,
						int pointer, int button) {
					// Using the cloth on the dirty code consumes the inventory cloth and drops the
					// draggable large cloth into the popup.
					if (game.inventorySelectObj1 == game.ClothIconImage) {
						game.removeFromInventory(game.ClothIconImage);
						table4.addActor(ClothBigImage);
					}
					return false;
				}
			});

			// touchDown returns true so scene2d keeps sending this touch's drag events to the
			// listener.
			ClothBigImage.addListener(new InputListener() {
				public boolean touchDown(InputEvent event, float x, float y,
						int pointer, int button) {
					return true;
				}

				public void touchDragged(InputEvent event, float x, float y,
						int pointer) {
					// Centres the cloth on the pointer. Gdx.input has y growing downward, so it is
					// flipped against the stage height.
					ClothBigImage.setPosition(Gdx.input.getX() - ClothBigImage.getImageWidth() / 2f,
							ui.getHeight() - Gdx.input.getY() - ClothBigImage.getImageHeight() / 2f);
					// wiping the cloth over the code reveals it
					if (ClothBigImage.getX() > AssetsHelper.convertWidth(200.0f)
							&& ClothBigImage.getY() > AssetsHelper.convertHeight(90.0f)) {
						// Past both thresholds the dirty code becomes the clean one, the cloth
						// disappears and the saved flag makes later builds show the clean code
						// directly.
						table4.removeActor(Code2Image);
						table4.addActor(Code2AfterCleanImage);
						table4.removeActor(ClothBigImage);
						game.SaveData("cloth", "used");
					}
				}

				// Releasing leaves the cloth wherever it was last dragged; the wipe happens only
				// during dragging.
				public void touchUp(InputEvent event, float x, float y,
						int pointer, int button) {
				}
			});
		} else {
			table4.addActor(Code2AfterCleanImage);
		}
		game.PopupCloseImage = new Image(game.PopupCloseTexture);
		game.PopupCloseImage.setPosition(AssetsHelper.convertWidth(380.0f),
				AssetsHelper.convertHeight(260.0f));
		table4.addActor(game.PopupCloseImage);

		game.PopupCloseImage.addListener(new InputListener() {
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				final Action completeAction = new Action() {
					@Override
					public boolean act(float delta) {
						ui.getRoot().removeActor(table4);
						return true;
					}
				};
				table4.addAction(Actions.sequence(
						Actions.parallel(Actions.fadeOut(0.5f)),
						completeAction));
				return false;
			}
		});

	}

	/**
	 * Opens the toolbox zoom with the standard fade-in.
	 */
	private void ToolBoxClickHndlr() {
		game.playSound(game.POPUPSound);
		ui.addActor(table3);
		table3.addAction(Actions.sequence(Actions.fadeOut(0.0f),
				Actions.parallel(Actions.fadeIn(0.5f))));
		game.inventoryTable.setZIndex(30);
	}

	/**
	 * Builds the toolbox zoom. The open lid is always in the table and only toggled visible, while
	 * the closed box and screwdriver are added or removed.
	 */
	public void createToolBoxZoom() {
		game.playSound(game.buttonClickSound);
		table3 = new Table();
		table3.setTransform(true);
		ToolBoxScenebgImage = new Image(ToolBoxScenebgTexture);
		ToolBoxScenebgImage.setPosition(AssetsHelper.convertWidth(0.0f),
				AssetsHelper.convertHeight(0.0f));
		table3.addActor(ToolBoxScenebgImage);

		ToolBoxZoomOpenImage = new Image(ToolBoxZoomOpenTexture);
		ToolBoxZoomOpenImage.setPosition(AssetsHelper.convertWidth(20.0f),
				AssetsHelper.convertHeight(96.0f));
		table3.addActor(ToolBoxZoomOpenImage);
		ToolBoxZoomOpenImage.setVisible(false);
		
		ScrewDriverImage = new Image(ScrewDriverTexture);
		ScrewDriverImage.setPosition(AssetsHelper.convertWidth(242.0f),
				AssetsHelper.convertHeight(204.0f));

		if (!game.CheckData("ToolBoxKey", "used")) {
			ToolBoxZoomImage = new Image(ToolBoxZoomTexture);
			ToolBoxZoomImage.setPosition(AssetsHelper.convertWidth(118.0f),
					AssetsHelper.convertHeight(162.0f));
			table3.addActor(ToolBoxZoomImage);
			ToolBoxZoomImage.addListener(new InputListener() {
				public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
					// Only the toolbox key opens it: the key is consumed, the closed box replaced
					// by the open lid, the screwdriver revealed and the key saved as used.
					if (game.inventorySelectObj1 == game.ToolBoxKeyImage) {
						game.removeFromInventory(game.ToolBoxKeyImage);
						table3.removeActor(ToolBoxZoomImage);
						ToolBoxZoomOpenImage.setVisible(true);
						table3.addActor(ScrewDriverImage);
						game.SaveData("ToolBoxKey", "used");
					}
					return false;
				}
			});
		} else {
			// Already unlocked: the lid starts open, and the screwdriver appears only while
			// CheckData("ScrewDriver", "") holds.
			ToolBoxZoomOpenImage.setVisible(true);
			if (game.CheckData("ScrewDriver", "")) {
				table3.addActor(ScrewDriverImage);
			}
		}
		// Taking the screwdriver moves its image from the table to the stage root and hands it to
		// addToolScrewDriverIcon.
		ScrewDriverImage.addListener(new InputListener() {
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				table3.removeActor(ScrewDriverImage);
				ui.addActor(ScrewDriverImage);
				addToolScrewDriverIcon(ScrewDriverImage);
				return false;
			}
		});
		game.PopupCloseImage = new Image(game.PopupCloseTexture);
		game.PopupCloseImage.setPosition(AssetsHelper.convertWidth(380.0f),
				AssetsHelper.convertHeight(260.0f));
		table3.addActor(game.PopupCloseImage);

		game.PopupCloseImage.addListener(new InputListener() {
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				final Action completeAction = new Action() {
					@Override
					public boolean act(float delta) {
						ui.getRoot().removeActor(table3);
						return true;
					}
				};
				table3.addAction(Actions.sequence(
						Actions.parallel(Actions.fadeOut(0.5f)),
						completeAction));
				return false;
			}
		});

	}

	/**
	 * Opens the first cupboard's zoom with the standard fade-in.
	 */
	private void Cupboard1ClickHndlr() {
		game.playSound(game.POPUPSound);
		ui.addActor(table2);
		table2.addAction(Actions.sequence(Actions.fadeOut(0.0f),
				Actions.parallel(Actions.fadeIn(0.5f))));
		game.inventoryTable.setZIndex(30);
	}

	/**
	 * Builds the first cupboard's zoom. Unopened, it needs two taps: the cupboard key inserted,
	 * then the inserted key turned, which reveals the hammer, spanner and cutter.
	 */
	public void createCupboard1Zoom() {
		game.playSound(game.buttonClickSound);
		table2 = new Table();
		table2.setTransform(true);
		Cupboard1ZoombgImage = new Image(Cupboard1ZoombgTexture);
		Cupboard1ZoombgImage.setPosition(AssetsHelper.convertWidth(0.0f),
				AssetsHelper.convertHeight(0.0f));
		table2.addActor(Cupboard1ZoombgImage);

		Cupboard1KeyImage = new Image(Cupboard1KeyTexture);
		Cupboard1KeyImage.setPosition(AssetsHelper.convertWidth(225.0f),
				AssetsHelper.convertHeight(131.0f));

		Cupboard1OpenImage = new Image(Cupboard1OpenTexture);
		Cupboard1OpenImage.setPosition(AssetsHelper.convertWidth(30.0f),
				AssetsHelper.convertHeight(20.0f));

		HammerImage = new Image(HammerTexture);
		HammerImage.setPosition(AssetsHelper.convertWidth(190.0f),
				AssetsHelper.convertHeight(118.0f));

		Spanner1Image = new Image(Spanner1Texture);
		Spanner1Image.setPosition(AssetsHelper.convertWidth(180.0f),
				AssetsHelper.convertHeight(50.0f));

		// The spanner and the cutter share the same spot, so when both are present the cutter,
		// added later, draws on top.
		WireCutterImage = new Image(WireCutterTexture);
		WireCutterImage.setPosition(AssetsHelper.convertWidth(180.0f),
				AssetsHelper.convertHeight(50.0f));

		if (!game.CheckData("CupboardKey", "used")) {
			Cupboard1CloseImage = new Image(Cupboard1CloseTexture);
			Cupboard1CloseImage.setPosition(AssetsHelper.convertWidth(80.0f),
					AssetsHelper.convertHeight(20.0f));
			table2.addActor(Cupboard1CloseImage);
			
			Cupboard1CloseImage.addListener(new InputListener() {
				public boolean touchDown(InputEvent event, float x, float y,
						int pointer, int button) {
					// Only the cupboard key works here; it leaves the inventory and appears in the
					// lock.
					if (game.inventorySelectObj1 == game.CupboardKeyImage) {
						game.removeFromInventory(game.CupboardKeyImage);
						table2.addActor(Cupboard1KeyImage);
					}
					return false;
				}
			});
			// Turning the key opens the cupboard and saves it as used, so later builds take the
			// open branch below.
			Cupboard1KeyImage.addListener(new InputListener() {
				public boolean touchDown(InputEvent event, float x, float y,
						int pointer, int button) {
					table2.removeActor(Cupboard1KeyImage);
					table2.removeActor(Cupboard1CloseImage);
					table2.addActor(Cupboard1OpenImage);
					table2.addActor(HammerImage);
					table2.addActor(Spanner1Image);
					table2.addActor(WireCutterImage);
					game.SaveData("CupboardKey", "used");
					return false;
				}
			});
		} else {
			// Already open: each tool returns only while its own saved check holds, so tools
			// already taken stay gone.
			table2.addActor(Cupboard1OpenImage);
			if (game.CheckData("Hammer", ""))
				table2.addActor(HammerImage);
			
			if (game.CheckData("Spanner", ""))
				table2.addActor(Spanner1Image);

			if (game.CheckData("Cutter", ""))
				table2.addActor(WireCutterImage);
		}

		// Each tool pickup moves the image onto the stage root and passes it to its add method,
		// which creates the inventory icon and saves it as present.
		HammerImage.addListener(new InputListener() {
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				table1.removeActor(HammerImage);
				ui.addActor(HammerImage);
				addHammer(HammerImage);
				return false;
			}
		});

		WireCutterImage.addListener(new InputListener() {
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				table1.removeActor(WireCutterImage);
				ui.addActor(WireCutterImage);
				addCutter(WireCutterImage);
				return false;
			}
		});

		Spanner1Image.addListener(new InputListener() {
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				table1.removeActor(Spanner1Image);
				ui.addActor(Spanner1Image);
				addSpannerIcon(Spanner1Image);
				return false;
			}
		});

		game.PopupCloseImage = new Image(game.PopupCloseTexture);
		game.PopupCloseImage.setPosition(AssetsHelper.convertWidth(380.0f),
				AssetsHelper.convertHeight(260.0f));
		table2.addActor(game.PopupCloseImage);

		game.PopupCloseImage.addListener(new InputListener() {
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				final Action completeAction = new Action() {
					@Override
					public boolean act(float delta) {
						ui.getRoot().removeActor(table2);
						return true;
					}
				};
				table2.addAction(Actions.sequence(
						Actions.parallel(Actions.fadeOut(0.5f)),
						completeAction));
				return false;
			}
		});
	}

	/**
	 * Opens the bucket zoom with the standard fade-in.
	 */
	private void BucketClickHndlr() {
		game.playSound(game.POPUPSound);
		ui.addActor(table1);
		table1.addAction(Actions.sequence(Actions.fadeOut(0.0f),
				Actions.parallel(Actions.fadeIn(0.5f))));
		game.inventoryTable.setZIndex(30);
	}

	/**
	 * Builds the bucket zoom on the toolbox background. While the key check holds, the bucket
	 * shows a key that is taken by tapping.
	 */
	public void createBucketZoom() {
		game.playSound(game.buttonClickSound);
		table1 = new Table();
		table1.setTransform(true);
		ToolBoxScenebgImage = new Image(ToolBoxScenebgTexture);
		ToolBoxScenebgImage.setPosition(AssetsHelper.convertWidth(0.0f),
				AssetsHelper.convertHeight(0.0f));
		table1.addActor(ToolBoxScenebgImage);

		OrangeBucketZoomWithoutKeyImage = new Image(OrangeBucketZoomWithoutKeyTexture);
		OrangeBucketZoomWithoutKeyImage.setPosition(AssetsHelper.convertWidth(150.0f),
				AssetsHelper.convertHeight(100.0f));

		if (game.CheckData("CupboardKey", "")) {
			OrangeBucketZoomwithKeyImage = new Image(OrangeBucketZoomwithKeyTexture);
			OrangeBucketZoomwithKeyImage.setPosition(AssetsHelper.convertWidth(150.0f),
					AssetsHelper.convertHeight(100.0f));
			table1.addActor(OrangeBucketZoomwithKeyImage);

			OrangeBucketZoomwithKeyImage.addListener(new InputListener() {
				public boolean touchDown(InputEvent event, float x, float y,
						int pointer, int button) {
					table1.removeActor(OrangeBucketZoomwithKeyImage);
					table1.addActor(OrangeBucketZoomWithoutKeyImage);
					// A separate key image is placed on the stage at the bucket's position plus
					// (39,39) and passed to addCupboardKey, which builds the game's own inventory
					// icon. The bucket itself switches to its empty picture.
					CupboardKeyImage = new Image(game.CupboardKeyTexture);
					CupboardKeyImage.setPosition(
							OrangeBucketZoomWithoutKeyImage.getX()
									+ AssetsHelper.convertWidth(39.0f),
							OrangeBucketZoomWithoutKeyImage.getY()
									+ AssetsHelper.convertHeight(39.0f));
					ui.addActor(CupboardKeyImage);
					addCupboardKey(CupboardKeyImage);
					return false;
				}
			});
		} else {
			table1.addActor(OrangeBucketZoomWithoutKeyImage);
		}
		game.PopupCloseImage = new Image(game.PopupCloseTexture);
		game.PopupCloseImage.setPosition(AssetsHelper.convertWidth(380.0f),
				AssetsHelper.convertHeight(260.0f));
		table1.addActor(game.PopupCloseImage);

		game.PopupCloseImage.addListener(new InputListener() {
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				final Action completeAction = new Action() {
					@Override
					public boolean act(float delta) {
						ui.getRoot().removeActor(table1);
						return true;
					}
				};
				table1.addAction(Actions.sequence(
						Actions.parallel(Actions.fadeOut(0.5f)),
						completeAction));
				return false;
			}
		});

	}

	/**
	 * Each add method follows one pattern: create a fresh icon from the game's texture, make
	 * tapping it select it through selectInventory in slot 1, pass both the picked scene image and
	 * the icon to addToInventory with an offset of (4,2), then save the item as "present".
	 */
	public void addPressureCheckIcon(Image img) {
		game.PressureCheckIconImage = new Image(game.PressureCheckIconTexture);
		game.PressureCheckIconImage.addListener(new InputListener() {
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				game.selectInventory(game.PressureCheckIconImage, 1);
				return false;
			}
		});
		game.addToInventory(img, game.PressureCheckIconImage, AssetsHelper.convertWidth(4.0f),
				AssetsHelper.convertHeight(2.0f));
		game.SaveData("pressurecheck", "present");
	}
	
	/**
	 * Inventory form of the door key; the door listener compares the selected item with this icon.
	 */
	public void addDoorKey(Image img) {
		game.DoorKeyImage = new Image(game.DoorKeyTexture);
		game.DoorKeyImage.addListener(new InputListener() {
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				game.selectInventory(game.DoorKeyImage, 1);
				return false;
			}
		});
		game.addToInventory(img, game.DoorKeyImage, AssetsHelper.convertWidth(4.0f),
				AssetsHelper.convertHeight(2.0f));
		game.SaveData("doorkey", "present");
	}
	
	/**
	 * The cloth icon is what the dirty code checks for before dropping in the large cloth.
	 */
	public void addClothIcon(Image img) {
		game.ClothIconImage = new Image(game.ClothIconTexture);
		game.ClothIconImage.addListener(new InputListener() {
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				game.selectInventory(game.ClothIconImage, 1);
				return false;
			}
		});
		game.addToInventory(img, game.ClothIconImage, AssetsHelper.convertWidth(4.0f),
				AssetsHelper.convertHeight(2.0f));
		game.SaveData("cloth", "present");
	}

	/**
	 * The first cupboard's lock compares the selected item with this icon.
	 */
	public void addCupboardKey(Image img) {
		game.CupboardKeyImage = new Image(game.CupboardKeyTexture);
		game.CupboardKeyImage.addListener(new InputListener() {
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				game.selectInventory(game.CupboardKeyImage, 1);
				return false;
			}
		});
		game.addToInventory(img, game.CupboardKeyImage, AssetsHelper.convertWidth(4.0f),
				AssetsHelper.convertHeight(2.0f));
		game.SaveData("CupboardKey", "present");
	}
	
	/**
	 * The screw listeners compare the selected item with this icon and remove it after the second
	 * screw.
	 */
	public void addToolScrewDriverIcon(Image img) {
		game.ScrewDriverIconImage = new Image(game.ScrewDriverIconTexture);
		game.ScrewDriverIconImage.addListener(new InputListener() {
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				game.selectInventory(game.ScrewDriverIconImage, 1);
				return false;
			}
		});
		game.addToInventory(img, game.ScrewDriverIconImage, AssetsHelper.convertWidth(4.0f),
				AssetsHelper.convertHeight(2.0f));
		game.SaveData("ScrewDriver", "present");
	}

	/**
	 * The toolbox lock compares the selected item with this icon.
	 */
	public void addToolBoxKey(Image img) {
		game.ToolBoxKeyImage = new Image(game.ToolBoxKeyTexture);
		game.ToolBoxKeyImage.addListener(new InputListener() {
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				game.selectInventory(game.ToolBoxKeyImage, 1);
				return false;
			}
		});
		game.addToInventory(img, game.ToolBoxKeyImage, AssetsHelper.convertWidth(4.0f),
				AssetsHelper.convertHeight(2.0f));
		game.SaveData("ToolBoxKey", "present");
	}

	/**
	 * Both the nails and the tile check for this icon; whichever job finishes second removes it.
	 */
	public void addHammer(Image img) {
		game.HammerIconImage = new Image(game.HammerIconTexture);
		game.HammerIconImage.addListener(new InputListener() {
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				game.selectInventory(game.HammerIconImage, 1);
				return false;
			}
		});
		game.addToInventory(img, game.HammerIconImage, AssetsHelper.convertWidth(4.0f),
				AssetsHelper.convertHeight(2.0f));
		game.SaveData("Hammer", "present");
	}

	/**
	 * The fan wire compares the selected item with this icon and consumes it on cutting.
	 */
	public void addCutter(Image img) {
		game.CutterImage = new Image(game.CutterTexture);
		game.CutterImage.addListener(new InputListener() {
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				game.selectInventory(game.CutterImage, 1);
				return false;
			}
		});
		game.addToInventory(img, game.CutterImage, AssetsHelper.convertWidth(4.0f),
				AssetsHelper.convertHeight(2.0f));
		game.SaveData("Cutter", "present");
	}

	/**
	 * The spanner follows the same pickup pattern; no listener here checks for it as a selected
	 * tool.
	 */
	public void addSpannerIcon(Image img) {
		game.SpannerIconImage = new Image(game.SpannerIconTexture);
		game.SpannerIconImage.addListener(new InputListener() {
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				game.selectInventory(game.SpannerIconImage, 1);
				return false;
			}
		});
		game.addToInventory(img, game.SpannerIconImage, AssetsHelper.convertWidth(4.0f),
				AssetsHelper.convertHeight(2.0f));
		game.SaveData("Spanner", "present");
	}
}
