/*
 * Holds one pillow's catalogue data: id, display name, plain description, a description string
 * resource id, price, an image resource id, a source code and a link. Nineteen boolean flags
 * record which body-type, sleep-position, temperature and surface options the entry is marked for.
 * Every value is fixed in the constructor and read back through getters only, so an instance never
 * changes after it is built.
 */
package com.evvovio.pillowid.model;

public class PillowModel {
	//*************************************************
	// Private Data Fields
	//*************************************************
	private int PillowID;
	private String DisplayName;
	/**
	 * Plain text description, kept separately from the description resource id below.
	 */
	private String desc;
	private int description;				// String resource id of the description
	/**
	 * One flag per body-type option, stored exactly as passed.
	 */
	private boolean XSMALL;
	private boolean SMALL;
	private boolean MEDIUM;
	private boolean LARGE;
	private boolean XLARGE;
	/**
	 * Sleep-position flags, followed by temperature flags and surface flags.
	 */
	private boolean BACK;
	private boolean SIDE;
	private boolean STOMACH;
	private boolean MULTI;
	private boolean COLD;
	private boolean COOL;
	private boolean NEUTRAL;
	private boolean WARM;
	private boolean HOT;
	private boolean Hybrid;
	private boolean MemoryFoam;
	private boolean M1PerfomanceMattress;
	private boolean M1XPerfomanceMattress;
	/**
	 * Stored as double; getPrice hands it out as float.
	 */
	private double price;
	/**
	 * Drawable resource id that ResultsGridAdapter passes to setImageResource.
	 */
	private int PILLOWRESID;
	private int source;
	/**
	 * Parsed as a URI when the adapter's Buy button is tapped.
	 */
	private String link;
	//*************************************************
	// Constructor
	//*************************************************
	public PillowModel(int pillowID,
                       String displayName,
                       String desc,
                       double price,
                       boolean xSmall, 
			           boolean small, 
			           boolean medium, 
			           boolean large, 
			           boolean xlarge,
			           boolean back, 
			           boolean side, 
			           boolean stomach, 
			           boolean multi,
			           boolean cold, 
			           boolean cool, 
			           boolean neutral, 
			           boolean warm, 
			           boolean hot,
			           boolean hybrid,
			           boolean memoryFoam,
					   boolean M1PerfomanceMattress,
					   boolean M1XPerfomanceMattress,
			           int pillowResId,
                       int description,
                       int source,
                       String link) 
	{
		// Arguments are positional and nothing is checked: price comes fourth, ahead of the flags,
		// while pillowResId, description and source follow them as three ints, so swapping two of
		// those ints still compiles.
		PillowID = pillowID;
		DisplayName = displayName;
		this.desc = desc;
		this.price = price;
		XSMALL = xSmall;
		SMALL = small;
		MEDIUM = medium;
		LARGE = large;
		XLARGE = xlarge;
		BACK = back;
		SIDE = side;
		STOMACH = stomach;
		MULTI = multi;
		COLD = cold;
		COOL = cool;
		NEUTRAL = neutral;
		WARM = warm;
		HOT = hot;
		Hybrid = hybrid;
		MemoryFoam = memoryFoam;
		this.M1PerfomanceMattress = M1PerfomanceMattress;
		this.M1XPerfomanceMattress = M1XPerfomanceMattress;
		PILLOWRESID = pillowResId;
		this.description = description;
		this.source = source;

		this.link = link;
		}	
	
	//*************************************************
	// Data Access Methods
	//*************************************************
	public int getPillowID(){ return this.PillowID; }
	public String getDesc(){ return this.desc; }
	public boolean getXSMALL(){ return this.XSMALL; }
	public boolean getSMALL(){ return this.SMALL; }
	public boolean getMEDIUM(){ return this.MEDIUM; }
	public boolean getLARGE(){ return this.LARGE; }
	public boolean getXLARGE(){ return this.XLARGE; }
	
	public boolean getBACK(){ return this.BACK; }
	public boolean getSIDE(){ return this.SIDE; }
	public boolean getSTOMACH(){ return this.STOMACH; }
	public boolean getMULTI(){ return this.MULTI; }
	
	public boolean getCOLD(){ return this.COLD; }
	public boolean getCOOL(){ return this.COOL; }
	public boolean getNEUTRAL(){ return this.NEUTRAL; }
	public boolean getWARM(){ return this.WARM; }
	public boolean getHOT(){ return this.HOT; }
	
	public boolean getHybrid(){ return this.Hybrid; }
	public boolean getMemoryFoam(){ return this.MemoryFoam; }
	public boolean getM1PerfomanceMattress(){ return this.M1PerfomanceMattress; }
	public boolean getM1XPerfomanceMattress(){ return this.M1XPerfomanceMattress; }
	
	public int getPILLOWRESID(){ return this.PILLOWRESID; }
	public int getDescription(){ return this.description; }
	/**
	 * Narrowed to float for MoneyTextView.setAmount; a float holds about seven significant digits,
	 * so a price such as 129.99 keeps its cents.
	 */
	public float getPrice() { return (float) price; }
	public String getDisplayName() { return DisplayName; }
	public int getSource() { return source; }

	public String getLink() { return link; }

}
