/*
 * Builds and runs one garage room as a libGDX scene2d Stage that is created once, on the first
 * show(), and reused on later visits. On each show the room becomes the input target and receives
 * the game's shared inventory table. Tapping an item either hands it to game.addToInventory
 * through one of the add*Icon methods or opens a puzzle screen (jigsaw or petrol).
 * dieselKeyComplete and dieselComplete bring the player back here and finish those puzzles. Every
 * pickup is written with game.SaveData under the same key that CreateScene passes to
 * game.CheckData when it decides which items to place.
 */
package com.ixmerio.EscapeGameGarageEscape;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class Screen4 implements Screen {

	private Label noSignText, PianoText;
	private Table table1, table2, table3, table4, table5, table6;
	private Texture Screen4BgTexture, Screen4Door1Texture, Screen4Door2Texture,SpanerTexture, WheelSpanerTexture;
	private Texture DiselCanTexture, BoxTexture, IDcardTexture, Cupboard2KeyTexture, NutsTexture, UniformTexture;
	private Image Screen4BgImage, Screen4Door1Image, DiselCanImage, BoxImage, WheelSpanerImage,NutsImage;
	private Image IDcardImage, DieselTankKeyImage,SpanerImage, IDCardImage, EngineWireImage,Cupboard2KeyImage, UniformImage;
	private Skin skin;
	/**
	 * Created only in CreateScene, so it is null until the first show(); dieselKeyComplete,
	 * dieselComplete and dispose all rely on show() having run once.
	 */
	public Stage ui;
	public int cookieCount = 4; 
	/**
	 * Shared game object that holds the other screens, the inventory, the sounds and the
	 * saved-data calls this room uses.
	 */
	EscapeGameGarageEscape game;
	
	private Image KeyboardArray[][] = new Image[17][2];
	private String[] pianoArray = new String[17];
	private String pianoEnterString = "", pianoString = "JINGLE BELL";
	
	/**
	 * Guards the one-time scene build, so later visits keep the same stage and whatever was
	 * already picked up or disabled on it.
	 */
	private Boolean initSet= false;
	private Boolean TapWaterSet= false,StainermudSet= false;
	private Boolean SockImageSet= false,Candy1Set= false,Candy2Set= false, Candy3Set= false, CookieJarSet= false,Hand1Set= false,Hand2Set= false;
	private Boolean Pianodown= false,BellSet=false;
	
	private int TapWaterindx=0,pianoArrlength = 0;
	private int[] pianoArr = new int[17];
	/**
	 * Only stores the game; nothing is loaded or built until show().
	 */
	public Screen4 (EscapeGameGarageEscape game) {
		this.game = game;
	}
	
	@Override
	public void show() {
		// Set on every visit, not only the first, so the game always knows which room is current.
		game.curRoom = "Screen4";
		System.out.println("createScene");
		if (!initSet) {
			initSet = true;
			CreateScene();
			// The CaveWayArray[4] actor is added once, with the scene, and show() passes it to
			// game.showScreen on each visit.
			ui.addActor(game.CaveWayArray[4]);
			game.addresetScreen(game.screen4);
		}
		// In scene2d, addActor first removes the actor from its previous parent, so the shared
		// inventory table moves from the last room to this stage. It also lands above the room's
		// own actors.
		ui.addActor(game.inventoryTable);
		game.showScreen(game.CaveWayArray[4]);
		// Set again on every visit because other screens take the input processor while they are
		// active.
		Gdx.input.setInputProcessor(ui);
	}

	private void CreateScene() {
		Screen4BgTexture = AssetsHelper.Screen4BgTexture;
		BoxTexture = AssetsHelper.BoxTexture;
		DiselCanTexture = AssetsHelper.DiselCanTexture;
		Screen4Door1Texture = AssetsHelper.Screen4Door1Texture;
		Screen4Door2Texture = AssetsHelper.Screen4Door2Texture;
		IDcardTexture = AssetsHelper.IDcardTexture;
		NutsTexture = AssetsHelper.NutsTexture;
		SpanerTexture = AssetsHelper.SpanerTexture;
		UniformTexture = AssetsHelper.UniformTexture;
		WheelSpanerTexture = AssetsHelper.WheelSpanerTexture;
		Cupboard2KeyTexture = AssetsHelper.JigsawPuzzlePieceTexture;

		// Stage with a fixed virtual size from AssetsHelper; the third argument turns off
		// aspect-ratio keeping.
		ui = new Stage(AssetsHelper.assumedWidth, AssetsHelper.assumedHeight, false) {
			@Override
			public boolean keyDown(int keyCode) {
				if (keyCode == Keys.BACK) {
					game.showMenuOptions();
				}
				// The back key still reaches the stage after the menu opens, so stage listeners
				// also see it.
				return super.keyDown(keyCode);
			}
		};
		System.out.println("assumedWidth: "+AssetsHelper.assumedWidth+" assumedHeight "+AssetsHelper.assumedHeight);
		Gdx.input.setInputProcessor(ui);

		skin = new Skin(Gdx.files.internal("data/uiskin.json"));
		
		Screen4BgImage = new Image(Screen4BgTexture);
		// Each position passes through AssetsHelper.convertWidth/convertHeight instead of using
		// raw pixel values.
		Screen4BgImage.setPosition(AssetsHelper.convertWidth(-2), AssetsHelper.convertHeight(0));
		ui.addActor(Screen4BgImage);
		
		Screen4Door1Image = new Image(Screen4Door1Texture);
		Screen4Door1Image.setPosition(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(40));
		ui.addActor(Screen4Door1Image);
		
		BoxImage = new Image(BoxTexture);
		BoxImage.setPosition(AssetsHelper.convertWidth(0), AssetsHelper.convertHeight(0));
		ui.addActor(BoxImage);
		// A null touchable is not Touchable.enabled, so Actor.hit skips the box. Taps then reach
		// actors under it, such as the door, where they overlap.
		BoxImage.setTouchable(null);

		// Each pickable item is placed only when CheckData returns true for the same key that its
		// add*Icon method later saves as "present".
		if(game.CheckData("WheelSpanner","")) {
			WheelSpanerImage = new Image(WheelSpanerTexture);
			WheelSpanerImage.setPosition(AssetsHelper.convertWidth(220), AssetsHelper.convertHeight(211));
			ui.addActor(WheelSpanerImage);
			WheelSpanerImage.addListener(new InputListener() {
				public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
					addWheelSpannerIcon(WheelSpanerImage);
					// Returning false from touchDown means this listener gets no touchUp or drag
					// events for that touch.
					return false;
				}
				});
		}
		if(game.CheckData("Nuts","")) {
			NutsImage = new Image(NutsTexture);
			NutsImage.setPosition(AssetsHelper.convertWidth(201), AssetsHelper.convertHeight(222));
			ui.addActor(NutsImage);
			NutsImage.addListener(new InputListener() {
				public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
					addNutsIcon(NutsImage);
					return false;
				}
				});
		}
		// Always shown, but it uses the jigsaw piece texture and reacts to taps only when the
		// DieselTankKey check below passes.
		Cupboard2KeyImage = new Image(Cupboard2KeyTexture);
		Cupboard2KeyImage.setPosition(AssetsHelper.convertWidth(60), AssetsHelper.convertHeight(140));
		ui.addActor(Cupboard2KeyImage);
		
		if(game.CheckData("DieselTankKey","")) {
			Cupboard2KeyImage.addListener(new InputListener() {
				@Override
				public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
					game.setScreen(game.jigsawScreen);
					return false;
					}
				});
		} 

		if(game.CheckData("DieselCan","")) {
			DiselCanImage = new Image(DiselCanTexture);
			DiselCanImage.setPosition(AssetsHelper.convertWidth(226), AssetsHelper.convertHeight(40));
			ui.addActor(DiselCanImage);
			DiselCanImage.addListener(new InputListener() {
				@Override
				public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
					// Opens the petrol puzzle; dieselComplete is the path back that puts the can
					// into the inventory.
					game.setScreen(game.petrolScreen);
					return false;
				}
			});
		}
		
		UniformImage = new Image(UniformTexture);
		UniformImage.setPosition(AssetsHelper.convertWidth(321), AssetsHelper.convertHeight(69));
		ui.addActor(UniformImage);
		
		if(game.CheckData("EngineWire","")) {
			EngineWireImage = new Image(game.EngineWireIconTexture);
			EngineWireImage.setPosition(AssetsHelper.convertWidth(316), AssetsHelper.convertHeight(222));
			ui.addActor(EngineWireImage);
			EngineWireImage.addListener(new InputListener() {
				public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
					addEngineWireIcon(EngineWireImage);
					return false;
				}
			});
		}
		
		// Built now but kept off the stage until the uniform is tapped.
		IDCardImage = new Image(game.IDCardIconTexture);
		IDCardImage.setPosition(AssetsHelper.convertWidth(330), AssetsHelper.convertHeight(120));
		
		Screen4Door1Image.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				game.playSound(game.DoorOpenSound);
				// Plays the door sound, then moves to screen3 and passes this room's
				// CaveWayArray[4] actor along.
				game.changeScreen(game.screen3, game.CaveWayArray[4]);
				return false;
			}
		});
		
		if(game.CheckData("IDCard","")) {
			UniformImage.addListener(new InputListener() {
				@Override
				public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
					// Reveals the card at its fixed spot, moves it to the inventory and disables
					// the uniform, so the card can be taken only once.
					ui.addActor(IDCardImage);
					addIDCardIconIcon(IDCardImage);
					UniformImage.setTouchable(null);
					return false;
				}
			});
		}
	}
	/**
	 * Returns to this room after the jigsaw. It disables the cupboard piece, puts the key image in
	 * its place and moves the key to the inventory.
	 */
	public void dieselKeyComplete() {
		game.setScreen(game.screen4);
		Cupboard2KeyImage.setTouchable(null);
		DieselTankKeyImage = new Image(game.DieselTankKeyTexture);
		DieselTankKeyImage.setPosition(Cupboard2KeyImage.getX(), Cupboard2KeyImage.getY());
		ui.addActor(DieselTankKeyImage);
		addDieselTankKey(DieselTankKeyImage);
	}
	public void dieselComplete() {
		// Hands over the can image built in CreateScene, so the can must have been placed when the
		// scene was first built.
		game.setScreen(game.screen4);
		addDieselCanIcon(DiselCanImage);
	}
	/**
	 * Builds a fresh inventory icon on the game object. Tapping the icon calls selectInventory
	 * with 1, and addToInventory takes the room image and the icon with a fixed offset of (4, 2)
	 * after conversion. Last, the key is saved so later scene builds check against it.
	 */
	public void addDieselTankKey(Image img) {
		game.DieselTankKeyImage = new Image(game.DieselTankKeyTexture);
		game.DieselTankKeyImage.addListener(new InputListener() {
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				game.selectInventory(game.DieselTankKeyImage, 1);
				return false;
			}
		});
	game.addToInventory(img, game.DieselTankKeyImage, AssetsHelper.convertWidth(4),
			AssetsHelper.convertHeight(2));
	game.SaveData("DieselTankKey", "present");
	}
	
	/**
	 * Works like addDieselTankKey, but for the engine wire, with key "EngineWire".
	 */
	public void addEngineWireIcon(Image img) {
		game.EngineWireIconImage = new Image(game.EngineWireIconTexture);
		game.EngineWireIconImage.addListener(new InputListener() {
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				game.selectInventory(game.EngineWireIconImage, 1);
				return false;
			}
		});
	game.addToInventory(img, game.EngineWireIconImage, AssetsHelper.convertWidth(4),
			AssetsHelper.convertHeight(2));
	game.SaveData("EngineWire", "present");
	}
	
	/**
	 * Works like addDieselTankKey, but for the diesel can, with key "DieselCan".
	 */
	public void addDieselCanIcon(Image img) {
		game.DieselCanIconImage = new Image(game.DieselCanIconTexture);
		game.DieselCanIconImage.addListener(new InputListener() {
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				game.selectInventory(game.DieselCanIconImage, 1);
				return false;
			}
		});
	game.addToInventory(img, game.DieselCanIconImage, AssetsHelper.convertWidth(4),
			AssetsHelper.convertHeight(2));
	game.SaveData("DieselCan", "present");
	}
	/**
	 * Works like addDieselTankKey, but for the ID card, with key "IDCard".
	 */
	public void addIDCardIconIcon(Image img) {
		game.IDCardIconImage = new Image(game.IDCardIconTexture);
		game.IDCardIconImage.addListener(new InputListener() {
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				game.selectInventory(game.IDCardIconImage, 1);
				return false;
			}
		});
	game.addToInventory(img, game.IDCardIconImage, AssetsHelper.convertWidth(4),
			AssetsHelper.convertHeight(2));
	game.SaveData("IDCard", "present");
	}
	
	/**
	 * Works like addDieselTankKey, but for the nuts, with key "Nuts".
	 */
	public void addNutsIcon(Image img) {
		game.NutsIconImage = new Image(game.NutsIconTexture);
		game.NutsIconImage.addListener(new InputListener() {
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				game.selectInventory(game.NutsIconImage, 1);
				return false;
			}
		});
	game.addToInventory(img, game.NutsIconImage, AssetsHelper.convertWidth(4),
			AssetsHelper.convertHeight(2));
	game.SaveData("Nuts", "present");
	}
	/**
	 * Works like addDieselTankKey, but for the wheel spanner, with key "WheelSpanner".
	 */
	public void addWheelSpannerIcon(Image img) {
		game.WheelSpannerIconImage = new Image(game.WheelSpannerIconTexture);
		game.WheelSpannerIconImage.addListener(new InputListener() {
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				game.selectInventory(game.WheelSpannerIconImage, 1);
				return false;
			}
		});
	game.addToInventory(img, game.WheelSpannerIconImage, AssetsHelper.convertWidth(4),
			AssetsHelper.convertHeight(2));
	game.SaveData("WheelSpanner", "present");
	}
	
	@Override
	public void render(float delta) {
		Gdx.gl.glClearColor(0.2f, 0.2f, 0.2f, 1);
		Gdx.gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
		// Reads the frame time itself instead of using delta and caps the step at 1/30 s, so a 0.1
		// s stall moves actions forward only about 0.033 s.
		ui.act(Math.min(Gdx.graphics.getDeltaTime(), 1 / 30f));
		ui.draw();
		// Step the star animation one frame every istarTime renders until all frames are shown
		if (game.istarSet) {
			// Example with istarTime 5 and three frames: at count 0 the first frame is shown. At 5
			// and 10 (5/5=1 and 10/5=2, both below 3) the frame is removed and shown again. At 15
			// (15/5=3, equal to the length) it is removed and the flag is cleared, giving three
			// shows in total.
			if (game.istarVar % game.istarTime == 0) {
				if (game.istarVar == 0) {
					game.showistarAnimation();
				} else if (game.istarVar / game.istarTime < game.istarArray.length) {
					game.removeistarAnimation();
					game.showistarAnimation();
				} else if (game.istarVar / game.istarTime == game.istarArray.length) {
					game.removeistarAnimation();
					game.istarSet = false;
				}
			}
			game.istarVar++;
		}
	}
	@Override
	public void resize(int width, int height) {
	}

	@Override
	public void hide() {
	}

	@Override
	public void pause() {
	}

	@Override
	public void resume() {
	}

	@Override
	public void dispose() {
		// Only the stage and skin are disposed here. The textures come from AssetsHelper and are
		// not released by this screen.
		ui.dispose();
		skin.dispose();
	}

}
