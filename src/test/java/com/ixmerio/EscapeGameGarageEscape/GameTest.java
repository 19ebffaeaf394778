package com.ixmerio.EscapeGameGarageEscape;

import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Audio;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.Net;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.backends.lwjgl.LwjglFiles;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.GdxNativesLoader;
import com.badlogic.gdx.utils.JsonReader;
import com.badlogic.gdx.utils.JsonValue;
import java.io.File;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import org.junit.Before;
import org.junit.BeforeClass;

/**
 * Runs the game headless on the real engine code: real files and texture decoding, with Mockito
 * standing in for the device (graphics, GL10, input, audio, app, net). Taps go through the
 * current screen's stage, as a player's do.
 */
public abstract class GameTest {
	/** Every save entry in createData's order, with its fresh status. */
	static final String[] ENTRIES = { "pressurecheck", "doorkey", "cloth", "CupboardKey", "ScrewDriver",
			"ToolBoxKey", "Hammer", "Cutter", "Spanner", "Tyre1", "Pipe", "Funnel", "Sponge", "TruckKey", "Tyre2",
			"Rod", "EngineWire", "DieselCan", "IDCard", "Nuts", "DieselTankKey", "WheelSpanner", "lifterCodeSet",
			"GameEnd", "musicSet", "soundSet" };

	protected EscapeGameGarageEscape game;
	protected Application app;
	protected Net net;
	protected int pointerX, pointerY;

	@BeforeClass
	public static void loadNatives() {
		GdxNativesLoader.load();
	}

	@Before
	public void setUpDevice() {
		Gdx.files = new LwjglFiles();
		Graphics graphics = mock(Graphics.class);
		when(graphics.getWidth()).thenReturn(480);
		when(graphics.getHeight()).thenReturn(320);
		when(graphics.getDeltaTime()).thenReturn(1 / 60f);
		when(graphics.getDensity()).thenReturn(1f);
		when(graphics.isGL20Available()).thenReturn(false);
		Gdx.graphics = graphics;
		GL10 gl = mock(GL10.class);
		Gdx.gl = gl;
		Gdx.gl10 = gl;
		Gdx.gl11 = null;
		Gdx.gl20 = null;
		Input input = mock(Input.class);
		when(input.getX()).thenAnswer(i -> pointerX);
		when(input.getY()).thenAnswer(i -> pointerY);
		Gdx.input = input;
		Audio audio = mock(Audio.class);
		when(audio.newMusic(any(FileHandle.class))).thenAnswer(i -> mock(Music.class));
		Gdx.audio = audio;
		app = mock(Application.class);
		Gdx.app = app;
		net = mock(Net.class);
		Gdx.net = net;
		new File("inventory.json").delete();
	}

	/** Writes inventory.json as the game saves it: fresh entries, with the given type/status pairs. */
	protected void save(String... typeStatus) {
		Map<String, String> entries = new LinkedHashMap<String, String>();
		for (String type : ENTRIES) {
			entries.put(type, Arrays.asList(ENTRIES).indexOf(type) >= 22 ? "false" : "");
		}
		for (int i = 0; i < typeStatus.length; i += 2) {
			entries.put(typeStatus[i], typeStatus[i + 1]);
		}
		StringBuilder json = new StringBuilder("{name:\"Inventory items\",inventoryitems:[");
		for (Map.Entry<String, String> e : entries.entrySet()) {
			json.append("{type:\"").append(e.getKey()).append("\",status:\"").append(e.getValue()).append("\"},");
		}
		Gdx.files.local("inventory.json").writeString(json.append("]}").toString(), false);
	}

	/** The saved status of one entry, read back from inventory.json. */
	protected String saved(String type) {
		JsonValue items = new JsonReader().parse(Gdx.files.local("inventory.json")).get("inventoryitems");
		for (JsonValue item = items.child(); item != null; item = item.next()) {
			if (item.getString("type").equals(type)) {
				return item.getString("status");
			}
		}
		throw new AssertionError("no entry " + type);
	}

	/** Starts the game as the host does and renders until the home screen is shown. */
	protected void start() {
		game = new EscapeGameGarageEscape();
		game.create();
		frames(100);
	}

	protected void frames(int count) {
		for (int i = 0; i < count; i++) {
			game.render();
		}
	}

	/** Shows the screen, as the game sets it, and renders its first frame. */
	protected void enter(Screen screen) {
		game.setScreen(screen);
		frames(1);
	}

	/** The current screen's stage. */
	protected Stage stage() {
		return (Stage) get(game.getScreen(), "ui");
	}

	/** Touches the middle of the actor through the current stage: down and up. */
	protected void tap(Actor actor) {
		press(actor);
		stage().touchUp(pointerX, pointerY, 0, 0);
	}

	/**
	 * Puts a finger down on the middle of the actor's part inside the window, which must be the
	 * actor hit there.
	 */
	protected void press(Actor actor) {
		aimAt(actor);
		Vector2 at = stage().screenToStageCoordinates(new Vector2(pointerX, pointerY));
		Actor hit = stage().hit(at.x, at.y, true);
		assertTrue(actor + " is covered by " + hit, hit != null && hit.isDescendantOf(actor));
		stage().touchDown(pointerX, pointerY, 0, 0);
	}

	/** Points at the middle of the actor's part inside the window. */
	protected void aimAt(Actor actor) {
		Vector2 at = actor.localToStageCoordinates(new Vector2(0, 0));
		Vector2 end = actor.localToStageCoordinates(new Vector2(actor.getWidth(), actor.getHeight()));
		float x0 = Math.max(Math.min(at.x, end.x), 0), x1 = Math.min(Math.max(at.x, end.x), 480);
		float y0 = Math.max(Math.min(at.y, end.y), 0), y1 = Math.min(Math.max(at.y, end.y), 320);
		pointAt((x0 + x1) / 2, (y0 + y1) / 2);
	}

	/** Presses on the actor, drags through the given stage points, and lets go at the last one. */
	protected void drag(Actor actor, float... xy) {
		press(actor);
		for (int i = 0; i < xy.length; i += 2) {
			pointAt(xy[i], xy[i + 1]);
			stage().touchDragged(pointerX, pointerY, 0);
		}
		stage().touchUp(pointerX, pointerY, 0, 0);
	}

	/** The close button of a zoom panel: its child drawn with the popup close texture. */
	protected Actor closeOf(Group panel) {
		for (Actor child : panel.getChildren()) {
			if (child instanceof Image && ((TextureRegionDrawable) ((Image) child).getDrawable()).getRegion()
					.getTexture() == game.PopupCloseTexture) {
				return child;
			}
		}
		throw new AssertionError("no close button");
	}

	/** Taps the keys of a code pad, whose array index is the digit each types. */
	protected void type(Object room, String pad, int... digits) {
		Actor[] keys = get(room, pad);
		for (int digit : digits) {
			tap(keys[digit]);
		}
	}

	protected void pointAt(float x, float y) {
		pointerX = Math.round(x);
		pointerY = Math.round(320 - y);
	}

	protected void back() {
		stage().keyDown(Keys.BACK);
	}

	/** Reads a field of a screen or the game by name, private ones included. */
	@SuppressWarnings("unchecked")
	protected static <T> T get(Object owner, String name) {
		try {
			Field field = owner.getClass().getDeclaredField(name);
			field.setAccessible(true);
			return (T) field.get(owner);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}
}
