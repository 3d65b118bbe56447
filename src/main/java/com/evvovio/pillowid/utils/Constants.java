/*
 * Shared int codes for the user's answers (gender, body type, position, temperature, surface), for
 * pillow ids and for stores. Values are plain ints, not enums, and groups reuse the same numbers,
 * so a value only means something together with the field it was stored in. Other code compares
 * these codes against what User holds and against each PillowModel.
 */
package com.evvovio.pillowid.utils;

public class Constants {
	// Gender
	public static final int FEMALE = 1;
	/**
	 * Gender starts at 1, so a gender of 0 matches neither code.
	 */
	public static final int MALE = 2;
	
	// Body Type
	public static final int XSMALL = 0;
	/**
	 * Body types run 0 to 4 in size order, one per radio button in TypeActivity.
	 */
	public static final int SMALL = 1;
	public static final int MEDIUM = 2;
	public static final int LARGE = 3;
	public static final int XLARGE = 4;
	
	// Position
	public static final int STOMACH = 0;
	/**
	 * Positions run 0 to 3; MULTIPLE covers the multi-position choice.
	 */
	public static final int BACK = 1;
	public static final int SIDE = 2;
	public static final int MULTIPLE = 3;
	
	// Temperature
	public static final int HOT = 0;
	/**
	 * Temperatures run 0 to 4 from HOT down to COLD, with JUSTRIGHT in the middle at 2.
	 */
	public static final int WARM = 1;
	public static final int JUSTRIGHT = 2;
	public static final int COOL = 3;
	public static final int COLD = 4;
	
	// Surface
	public static final int HYBRID = 1;
	/**
	 * Surfaces start at 1, so a surface of 0 matches none of the switch cases in
	 * Utils.outPutSelections and logs nothing.
	 */
	public static final int MEMORYFOAM = 2;
	public static final int M1PERFORMANCE = 3;
	public static final int M1XPERFORMANCE = 4;
	
	// Pillows
	public static final int NIGHT30 = 0;
	/**
	 * Pillow ids are mostly sequential but not all distinct: several names share a number, so a
	 * stored id cannot tell those names apart, and two names with one value cannot both be case
	 * labels in the same switch.
	 */
	public static final int RAIN30 = 1;
	public static final int DUSK20 = 2;
	public static final int LIGHTNING20 = 3;
	public static final int BALANCE30 = 4;
	public static final int BALANCE20 = 5;
	public static final int BGXALLPOSITION = 6;
	public static final int DAWN10 = 7;
	public static final int THUNDER10 = 8;
	public static final int MIST00 = 9;
	public static final int TWILIGHT00 = 10;
	public static final int BALANCE10 = 11;
	public static final int BALANCE00 = 12;
	public static final int ASPIRE00 = 13;
	public static final int ASPIRE10 = 14;
	public static final int ASPIRE20 = 15;
	public static final int ASPIRE30 = 16;
	public static final int Level00 = 17;
	public static final int Level10 = 18;
	public static final int Level20 = 19;
	public static final int Level30 = 20;
	public static final int ASPIRE1 = 21;
	public static final int ASPIRE2 = 22;
	public static final int ASPIRE3 = 23;
	/**
	 * M1_00 to M1_20 reuse 21 to 23 from ASPIRE1 to ASPIRE3, and M1X_00 and M1X_10 reuse 25 and 26
	 * from IMPULSE2 and IMPULSE3.
	 */
	public static final int M1_00 = 21;
	public static final int M1_10 = 22;
	public static final int M1_20 = 23;
	public static final int M1_30 = 24;
	public static final int IMPULSE1 = 24;
	public static final int IMPULSE2 = 25;
	public static final int IMPULSE3 = 26;
	public static final int M1X_00 = 25;
	public static final int M1X_10 = 26;
	public static final int M1X_20 = 27;
	public static final int M1X_30 = 28;
	public static final int ALIGN10 = 29;
	public static final int ALIGN20 = 30;
	public static final int ALIGN30 = 31;
	public static final int SOLAR00 = 32;
	public static final int SOLAR10 = 33;
	public static final int SOLAR20 = 34;
	public static final int SOLAR30 = 35;
	public static final int STOMACH1 = 36;
	public static final int BACK2 = 37;
	public static final int SIDE3 = 38;
	public static final int Galaxy0 = 39;
	public static final int Galaxy1 = 40;
	public static final int Galaxy2 = 41;
	public static final int Galaxy3 = 42;
	public static final int Alpine0 = 43;
	public static final int Alpine1 = 44;
	public static final int Alpine2 = 45;
	public static final int Alpine3 = 46;
	public static final int Glacier10 = 47;
	public static final int Glacier20 = 48;
	public static final int Glacier30 = 49;
	public static final int ALIGN00 = 50;
	public static final int PEAK00 = 51;
	public static final int PEAK10 = 52;
	public static final int PEAK20 = 53;
	public static final int PEAK30 = 54;
	public static final int STORM00 = 55;
	public static final int STORM10 = 56;
	public static final int STORM20 = 57;
	public static final int STORM30 = 58;
	public static final int GEMINI00 = 59;
	public static final int GEMINI10 = 60;
	public static final int GEMINI20 = 61;
	public static final int GEMINI30 = 61;

	//online stores
	public static final int EVVOVIO = 1;
	/**
	 * Store codes run from 1 to 57, each distinct; ResultsGridAdapter shows price and Buy only
	 * when the user's source equals EVVOVIO, which is 1.
	 */
	public static final int ArtVan = 2;
	public static final int MattressFirm = 3;
	public static final int RTG = 4;
	public static final int TheBrick = 5;
	public static final int PCRichards = 6;
	public static final int TheRoomPlace = 7;
	public static final int Kittles = 8;
	public static final int ElDorado = 9;
	public static final int RelaxTheBack = 10;
	public static final int FREEDOM = 11;
	public static final int OMF = 12;
	public static final int MetroMattress = 13;
	public static final int Miskelly = 14;
	public static final int DeRUCCI = 15;
	public static final int BigSandy = 16;
	public static final int Hom = 17;
	public static final int Ashley = 18;
	public static final int American = 19;
	public static final int FacMatt = 20;
	/**
	 * EVVOVIOEvent is 21, not 1, so the adapter's equality check against EVVOVIO hides price and
	 * Buy for it.
	 */
	public static final int EVVOVIOEvent = 21;
	public static final int SimmonsArgentina = 22;
	public static final int CsWoSons = 23;
	public static final int StarFurniture = 24;
	public static final int MattressWarehouse = 25;
	public static final int MOR = 26;
	public static final int NFM = 27;
	public static final int Prime = 28;
	public static final int ASKONA = 29;
	public static final int DUNLOPILLO = 30;
	public static final int FactoryMattress = 31;
	public static final int Stickleys = 32;
	public static final int Tuttles = 33;
	public static final int MathisBrothers = 34;
	public static final int FurnitureFair = 35;
	public static final int ExclusiveFurniture = 36;
	public static final int Macys = 37;
	public static final int Haynes = 38;
	public static final int MattressWorld = 39;
	public static final int MattressDirect = 40;
	public static final int Caroline = 41;
	public static final int Dormimundo = 42;
	public static final int TDG = 43;
	public static final int Virginia = 44;
	public static final int Raleys = 45;
	public static final int Belfort = 46;
	public static final int MAYBERRY = 47;
	public static final int SiestaLiving = 48;
	public static final int NASHCOFURNITURE = 49;
	public static final int FURNITURECOLLECTION = 50;
	public static final int MathisStore = 51;
	public static final int Kansas = 52;
	public static final int AHS = 53;
	public static final int JSFurniture = 54;
	public static final int Callan = 55;
	public static final int AshleyLansing = 56;
	public static final int AshleyWindRiver = 57;
	
	
	
}
