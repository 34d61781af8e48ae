/*
 * Pairs an icon bitmap with a text label for one menu grid cell; after construction, code outside
 * this package can only read them through the two getters.
 */
package com.dortavex.mainmenu;

import android.graphics.Bitmap;

public class MenuItem {
	Bitmap icon;
    String  label;
    public MenuItem() {
        super();
    }
    
    public MenuItem(Bitmap icon, String label) {
        super();
        this.icon  = icon;
        this.label = label;
    }
    private void setIcon(Bitmap icon) 
    {
		this.icon = icon;
	}
	private void setLabel(String label) 
	{
		this.label = label;
	}
	public final Bitmap getIcon() {
		
		return icon;
	}
	public final String getLabel() 
	{
			
		return label;
	}

	
}
