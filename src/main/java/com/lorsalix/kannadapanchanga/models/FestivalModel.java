/*
 * Simple festival record of a date string and a name; getName trims the name.
 */
package com.lorsalix.kannadapanchanga.models;

import java.io.Serializable;

public class FestivalModel implements Serializable {
    private String Date;

    private String Name;

    public String getDate ()
    {
        return Date;
    }

    public void setDate (String Date)
    {
        this.Date = Date;
    }

    public String getName ()
    {
        return Name.trim();
    }

    public void setName (String Name)
    {
        this.Name = Name;
    }


}
