package app.calendar;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.google.android.gms.ads.AdLoader;
import com.lorsalix.bengalipanchang.R;
import com.lorsalix.kannadapanchanga.customView.TemplateView;

public class AdTemplateHolder {

    private TemplateView templateView;



    /**
     * The template view is looked up only when cellHeight is exactly 1; otherwise it stays null.
     */
    public AdTemplateHolder(View v,int cellHeight){
        if(cellHeight==1){

            templateView = v.findViewById(R.id.my_template);

        }
    }

    /**
     * Asks for a native ad for the template; the ad stand-in serves none, so the template stays
     * empty.
     */
    public void loadAd(Activity activity){
        if(templateView!=null){
            new AdLoader.Builder(activity, activity.getString(R.string.ad_unit_id)).build();
        }
    }

    public void setContext(Context context){


    }

}
