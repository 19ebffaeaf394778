package com.ixmerio.EscapeGameGarageEscape;

import com.badlogic.gdx.backends.lwjgl.LwjglApplication;

/**
 * Starts the game in a 480x320 desktop window.
 */
public class DesktopLauncher
{
	public static void main(String[] args)
	{
		EscapeGameGarageEscape game = new EscapeGameGarageEscape();
		// Other platforms get the default asset loader: images/mdpi at 480x320.
		game.isAndroid = false;
		new LwjglApplication(game, "Escape Game Garage Escape", 480, 320, false);
	}
}
