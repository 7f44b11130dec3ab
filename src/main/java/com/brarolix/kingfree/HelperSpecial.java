/*
 * Holds four public 13-slot arrays of image views, and its constructor passes the layout, context
 * and screen size straight on to addTheCards.
 */
package com.brarolix.kingfree;

import android.content.Context;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public class HelperSpecial 
{
        public ImageView[] firstUser=new ImageView[13];
        public ImageView[] secondUser=new ImageView[13];
        public ImageView[] thirdUser=new ImageView[13];
        public ImageView[] fourthUser=new ImageView[13];
	        
        public HelperSpecial(RelativeLayout rl, Context cont,int width,int height)
        {
                addTheCards(rl,cont,width,height);
        }
        
        public void addTheCards(RelativeLayout rl, Context cont,int width,int height)
        {
        }
}
