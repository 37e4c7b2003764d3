package app.calendar;

import android.content.Context;
import android.view.View;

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

    public void setContext(Context context){


    }

}
