/*
 * Holds one reminder note, with text, two timestamps, an occurrence value, date, month and year
 * fields and an id, and gives it value equality and Parcel support so it can pass between Android
 * components. equals and hashCode read the same nine constructor properties. writeToParcel and
 * CREATOR must keep one field order.
 */
package com.lanmevo.remindernote.Entity

import android.os.Parcel
import android.os.Parcelable

class Notes(
    var name:String,
    var description:String,
    var timeStampToRemind: Long,
    var timestampWhenToRemind: Long,
    var occurance: Int = 4,
    var month: Int = 0,
    var year: Int = 1999,
    var date: Int =1,
    var id:Long = 0) :Parcelable{

    /**
     * Read-only alias for name; it is not stored on its own, so it is neither parceled nor
     * compared.
     */
    val title: String
        get() = name

    override fun equals(other: Any?): Boolean {
        if(this === other) return true

        if(other !is Notes) return false

        if (name != other.name){
            return false
        }

        if(description != other.description){
            return false
        }

        if(timeStampToRemind != other.timeStampToRemind){
            return false
        }

        if(timestampWhenToRemind != other.timestampWhenToRemind){return false}
        if(occurance != other.occurance){return false}
        if(month != other.month){return false}
        if(year != other.year){return false}
        if(date != other.date){return false}
        if(id != other.id){return false}
        return true
    }

    /**
     * Starts from name's hash and, for each later field, computes 31 * result plus that field's
     * hash, where Int fields are added directly and Long fields use Long.hashCode; overflow wraps
     * silently. Notes that are equal under equals therefore always hash alike.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result +  description.hashCode()
        result = 31 * result + timeStampToRemind.hashCode()
        result = 31 * result + timestampWhenToRemind.hashCode()
        result = 31 * result + occurance
        result = 31 * result + month
        result = 31 * result + year
        result = 31 * result + date
        result = 31 * result + id.hashCode()
        return result
    }

    override fun toString(): String {
        return "Notes(name=$name, description=$description, timeStampToRemind=$timeStampToRemind, timestampWhenToRemind=$timestampWhenToRemind, occurance=$occurance, month=$month, year=$year, date=$date, id=$id)"
    }

    override fun describeContents(): Int {
        return  0
    }

    /**
     * Writes two strings, two longs, four ints, then one long; createFromParcel reads in exactly
     * this order, so reordering either side shifts every later field. flags is not used.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(description)
        dest.writeLong(timeStampToRemind)
        dest.writeLong(timestampWhenToRemind)
        dest.writeInt(occurance)
        dest.writeInt(month)
        dest.writeInt(year)
        dest.writeInt(date)
        dest.writeLong(id)
    }

    companion object{
        @JvmField
        val CREATOR = object : Parcelable.Creator<Notes>{
            override fun createFromParcel(parcel: Parcel): Notes {
                // readString()!! throws if a null string is read; parcels written by writeToParcel
                // always hold name and description, since both are non-null properties.
                return Notes(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readLong(),
                    parcel.readLong(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readLong()
                )
            }

            override fun newArray(size: Int): Array<Notes?> {
                return arrayOfNulls(size)
            }

        }
    }
}
