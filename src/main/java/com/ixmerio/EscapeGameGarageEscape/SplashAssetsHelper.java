/*
 * Picks a density folder from the screen width, sets the assumed stage size that matches it, and
 * loads the splash background from that folder. convertWidth and convertHeight scale layout
 * coordinates written for a 480x320 base to the chosen size. load() must run first; until then
 * usesDpi is null and both conversions return 0.
 */
package com.ixmerio.EscapeGameGarageEscape;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;

public class SplashAssetsHelper
{ 
	static final String usesLdpi = "ldpi";
	static final String usesMdpi = "mdpi";
	static final String usesHdpi = "hdpi";
	static final String usesXdpi = "xdpi";
	static String usesDpi;
	public static int assumedWidth;
	public static int assumedHeight;
	public static Texture bgTexture;
		
	public static void load()
	{
		assumedWidth = 480;
		assumedHeight = 320;
		fixAssetResolutions();
		// The asset path depends on usesDpi, so the resolution must be fixed before loading.
		loadAssets();
	}
	
	public static void dispose()
	{
		bgTexture.dispose();
	}

	private static void loadAssets()
	{
		bgTexture = new Texture(Gdx.files.internal("images/"+usesDpi+"/Ixmerio.jpg"));
	}
	
	/**
	 * Only the width decides the folder; every density branch within a width range picks the same
	 * one. For example, width 720 gives hdpi and an assumed size of 800x480.
	 */
	private static void fixAssetResolutions()
	{
		float width = Gdx.graphics.getWidth();
		float density = Gdx.graphics.getDensity();
		if(width<=320)//landscape
		{
			if(density<=1.0)
			{
				usesDpi = usesLdpi;
			}
			else
				usesDpi = usesLdpi;
		}
		else if(width<=480)
		{
			if(density<1)
				usesDpi = usesMdpi;
			else if(density==1)
				usesDpi = usesMdpi;
			else if(density>=2)
				usesDpi = usesMdpi;
			else
				usesDpi = usesMdpi;
		}
		else if(width<=854)
		{
			if(density<=1)
				usesDpi = usesHdpi;
			else
				usesDpi = usesHdpi;
		}
		else
		{
			if(density<1)
				usesDpi = usesXdpi;
			else
				usesDpi = usesXdpi;
		}
		// == compares references. It matches because usesDpi is only ever assigned the constants
		// above.
		if(usesDpi == usesLdpi)
		{
			assumedWidth = 320;
			assumedHeight = 240;
		}
		else	if(usesDpi == usesMdpi)
		{
			assumedWidth = 480;
			assumedHeight = 320;
		}
		else	if(usesDpi == usesHdpi)
		{
			assumedWidth = 800;
			assumedHeight = 480;
		}
		else	if(usesDpi == usesXdpi)
		{
			assumedWidth = 960;
			assumedHeight = 640;
		}
		else
		{
			loadDefaults();
		}
		System.out.println(usesDpi);
	}
	
	/**
	 * Scales an x from the 480 base. For hdpi, 110 becomes 110/480*800 ≈ 183.3.
	 */
	public static float convertWidth(float f)
	{
		float retValue = 0;
		if(usesDpi == usesLdpi)
			retValue = (f/480)*320;
		else if(usesDpi == usesMdpi)
			retValue = f;
		else if(usesDpi == usesHdpi)
			retValue = (f/480)*800;
		else if(usesDpi == usesXdpi)
			retValue = (f/480)*960;
		return retValue;
	}
	
	/**
	 * Scales a y from the 320 base. For hdpi, 130 becomes 130/320*480 = 195.
	 */
	public static float convertHeight(float f)
	{
		float retValue = 0;
		if(usesDpi == usesLdpi)
			retValue = (f/320)*240;
		else if(usesDpi == usesMdpi)
			retValue = f;
		else if(usesDpi == usesHdpi)
			retValue = (f/320)*480;
		else if(usesDpi == usesXdpi)
			retValue = (f/320)*640;
		return retValue;
	}
	
	/**
	 * Each call creates a new Sound, which the caller must dispose.
	 */
	public static Sound getSound(String sndName)
	{
		return Gdx.audio.newSound(Gdx.files.internal("sounds/"+sndName));
	}

	/**
	 * Reloads the background after forcing mdpi, so the texture path matches the reset values.
	 */
	public static void loadDefaults()
	{
		assumedWidth = 480;
		assumedHeight = 320;
		usesDpi = usesMdpi;
		loadAssets();
	}
}
