/*
 * Gson model of one day's panchanga. Nearly every value is a list, so the JSON may give several
 * entries for one item. Fields without @SerializedName are read from keys spelled exactly like the
 * field, capitals included, and keys with spaces are mapped through the annotation. Getters hand
 * back the stored list, and setters replace the reference without copying, so changes a caller
 * makes to a returned list change this model. Only getLocalDate reduces a list to one value.
 * Unlike the other models here, this class does not implement Serializable.
 */
package com.lorsalix.kannadapanchanga.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class DayViewModel {
    /**
     * Read from the key "date"; a single string, unlike the list fields.
     */
    String date;
    /**
     * Read from "local_date" and exposed only as its first element through getLocalDate.
     */
    @SerializedName("local_date")
    ArrayList<String> mLocalDate;
    /**
     * These capitalized names are the JSON keys themselves, such as "Tithi" and "Sunrise", since
     * no annotation renames them.
     */
    ArrayList<String> Tithi;
    ArrayList<String> Sunrise;
    ArrayList<String> Sunset;
    ArrayList<String> Moonrise;
    ArrayList<String> Moonset;
    ArrayList<String> Sunsign;
    ArrayList<String> Moonsign;
    ArrayList<String> Weekday;
    ArrayList<String> Nakshatra;
    ArrayList<String> Yoga;
    ArrayList<String> Karana;
    ArrayList<String> Paksha;
    ArrayList<String> Yamaganda;
    ArrayList<String> Homahuti;
    ArrayList<String> Agnivasa;
    /**
     * Parsed into Muhurtha objects; these four lists have getters but no setters here.
     */
    ArrayList<Muhurtha> GrihaPravesh;
    ArrayList<Muhurtha> Property;
    ArrayList<Muhurtha> Vehicle;
    ArrayList<Muhurtha> Vivah;
    /**
     * Structured entries rather than strings, each list holding objects of its own model type.
     */
    ArrayList<Tarabalam> Tarabalam;
    ArrayList<Panchaka> Panchaka;
    /**
     * Declared as List, not ArrayList, so Gson chooses the concrete list type.
     */
    List<String> Bhadravasa;
    List<String> Bhadra;
    List<String> Chandramasa;
    List<Chandrabalam> Chandrabalam;

    @SerializedName("Abhijit")
    ArrayList<String> Abhijit;

    @SerializedName("Anandadi Yoga")
    ArrayList<String> anandadiYoga;
    @SerializedName("Surya Nakshatra")
    ArrayList<String> suryaNakshatra;

    @SerializedName("Tamil Yoga")
    ArrayList<String> tamilYoga;

    @SerializedName("Rahu Vasa")
    ArrayList<String> rahuVasa;

    @SerializedName("Chandra Vasa")
    ArrayList<String> chandraVasa;

    @SerializedName("Rahu Kalam")
    ArrayList<String> rahuKalam;

    @SerializedName("Dur Muhurtam")
    ArrayList<String> durMuhurtam;

    @SerializedName("Gulikai Kalam")
    ArrayList<String> gulikaiKalam;

    @SerializedName("Brahma Muhurta")
    ArrayList<String> brahmaMuhurta;

    @SerializedName("Pratah Sandhya")
    ArrayList<String> pratahSandhya;

    @SerializedName("Sayahna Sandhya")
    ArrayList<String> sayahnaSandhya;

    @SerializedName("Nishita Muhurta")
    ArrayList<String> nishitaMuhurta;

    @SerializedName("Godhuli Muhurta")
    ArrayList<String> godhuliMuhurta;

    @SerializedName("Vijaya Muhurta")
    ArrayList<String> vijayaMuhurta;

    @SerializedName("Amrit Kalam")
    ArrayList<String> amritKalam;

    @SerializedName("Nakshatra Pada")
    ArrayList<String> nakshatraPada;

    @SerializedName("Vikram Samvat")
    ArrayList<String> vikramSamvat;

    @SerializedName("Shaka Samvat")
    ArrayList<String> shakaSamvat;

    @SerializedName("Gujarati Samvat")
    ArrayList<String> gujaratiSamvat;

    @SerializedName("Vedic Ayana")
    ArrayList<String> vedicAyana;

    @SerializedName("Vedic Ritu")
    ArrayList<String> vedicRitu;

    /**
     * Read from "Ganda Moola"; typed as List like the Bhadra fields.
     */
    @SerializedName("Ganda Moola")
    List<String> gandaMoola;

    /**
     * Returns the list object itself; callers should treat null as a key missing from the JSON.
     */
    public ArrayList<String> getAbhijit() {
        return Abhijit;
    }

    public void setAbhijit(ArrayList<String> abhijit) {
        Abhijit = abhijit;
    }

    public List<String> getChandramasa() {
        return Chandramasa;
    }

    public void setChandramasa(List<String> chandramasa) {
        Chandramasa = chandramasa;
    }

    public List<Chandrabalam> getChandrabalam() {
        return Chandrabalam;
    }

    public void setChandrabalam(List<Chandrabalam> chandrabalam) {
        Chandrabalam = chandrabalam;
    }

    /**
     * First element of "local_date", or "" when the list is null or empty, so callers never get
     * null. Example: ["a", "b"] gives "a", and [] gives "".
     */
    public String getLocalDate() {

        if (mLocalDate != null && mLocalDate.size() > 0) {
            return mLocalDate.get(0);

        } else {
            return "";

        }
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public ArrayList<String> getTithi() {
        return Tithi;
    }

    public void setTithi(ArrayList<String> tithi) {
        Tithi = tithi;
    }

    public ArrayList<String> getSunrise() {
        return Sunrise;
    }

    public void setSunrise(ArrayList<String> sunrise) {
        Sunrise = sunrise;
    }

    public ArrayList<String> getSunset() {
        return Sunset;
    }

    public void setSunset(ArrayList<String> sunset) {
        Sunset = sunset;
    }

    public ArrayList<String> getMoonrise() {
        return Moonrise;
    }

    public void setMoonrise(ArrayList<String> moonrise) {
        Moonrise = moonrise;
    }

    public ArrayList<String> getMoonset() {
        return Moonset;
    }

    public void setMoonset(ArrayList<String> moonset) {
        Moonset = moonset;
    }

    public ArrayList<String> getSunsign() {
        return Sunsign;
    }

    public void setSunsign(ArrayList<String> sunsign) {
        Sunsign = sunsign;
    }

    public ArrayList<String> getMoonsign() {
        return Moonsign;
    }


    public void setMoonsign(ArrayList<String> moonsign) {
        Moonsign = moonsign;
    }

    public ArrayList<String> getWeekday() {
        return Weekday;
    }


    public void setWeekday(ArrayList<String> weekday) {
        Weekday = weekday;
    }

    public ArrayList<String> getNakshatra() {
        return Nakshatra;
    }

    public void setNakshatra(ArrayList<String> nakshatra) {
        Nakshatra = nakshatra;
    }

    public ArrayList<String> getYoga() {
        return Yoga;
    }

    public void setYoga(ArrayList<String> yoga) {
        Yoga = yoga;
    }

    public ArrayList<String> getKarana() {
        return Karana;
    }

    public void setKarana(ArrayList<String> karana) {
        Karana = karana;
    }

    public ArrayList<String> getPaksha() {
        return Paksha;
    }

    public void setPaksha(ArrayList<String> paksha) {
        Paksha = paksha;
    }

    public ArrayList<String> getYamaganda() {
        return Yamaganda;
    }

    public void setYamaganda(ArrayList<String> yamaganda) {
        Yamaganda = yamaganda;
    }

    public ArrayList<String> getHomahuti() {
        return Homahuti;
    }

    public void setHomahuti(ArrayList<String> homahuti) {
        Homahuti = homahuti;
    }

    public ArrayList<String> getAgnivasa() {
        return Agnivasa;
    }

    public void setAgnivasa(ArrayList<String> agnivasa) {
        Agnivasa = agnivasa;
    }

    /**
     * No setter exists for this list or the next three, so only deserialization or code in this
     * package fills them.
     */
    public ArrayList<Muhurtha> getGrihaPravesh() {
        return GrihaPravesh;
    }

    public ArrayList<Muhurtha> getProperty() {
        return Property;
    }

    public ArrayList<Muhurtha> getVehicle() {
        return Vehicle;
    }

    public ArrayList<Muhurtha> getVivah() {
        return Vivah;
    }

    public ArrayList<Tarabalam> getTarabalam() {
        return Tarabalam;
    }

    public void setTarabalam(ArrayList<Tarabalam> tarabalam) {
        Tarabalam = tarabalam;
    }

    /**
     * Reads lagna, which is declared further down and has no annotation, so it comes from the
     * lowercase key "lagna".
     */
    public ArrayList<Lagna> getLagna() {
        return lagna;
    }

    public void setLagna(ArrayList<Lagna> lagna) {
        this.lagna = lagna;
    }

    public ArrayList<Panchaka> getPanchaka() {
        return Panchaka;
    }

    public void setPanchaka(ArrayList<Panchaka> panchaka) {
        Panchaka = panchaka;
    }


    public ArrayList<String> getAnandadiYoga() {
        return anandadiYoga;
    }

    public void setAnandadiYoga(ArrayList<String> anandadiYoga) {
        this.anandadiYoga = anandadiYoga;
    }

    public ArrayList<String> getSuryaNakshatra() {
        return suryaNakshatra;
    }

    public void setSuryaNakshatra(ArrayList<String> suryaNakshatra) {
        this.suryaNakshatra = suryaNakshatra;
    }

    public ArrayList<String> getTamilYoga() {
        return tamilYoga;
    }

    public void setTamilYoga(ArrayList<String> tamilYoga) {
        this.tamilYoga = tamilYoga;
    }

    public ArrayList<String> getRahuVasa() {
        return rahuVasa;
    }

    public void setRahuVasa(ArrayList<String> rahuVasa) {
        this.rahuVasa = rahuVasa;
    }

    /**
     * Lagna entries from the key "lagna".
     */
    ArrayList<Lagna> lagna;

    public ArrayList<String> getRahuKalam() {
        return rahuKalam;
    }

    public void setRahuKalam(ArrayList<String> rahuKalam) {
        this.rahuKalam = rahuKalam;
    }

    public ArrayList<String> getDurMuhurtam() {
        return durMuhurtam;
    }

    public void setDurMuhurtam(ArrayList<String> durMuhurtam) {
        this.durMuhurtam = durMuhurtam;
    }

    public ArrayList<String> getGulikaiKalam() {
        return gulikaiKalam;
    }

    public void setGulikaiKalam(ArrayList<String> gulikaiKalam) {
        this.gulikaiKalam = gulikaiKalam;
    }

    public ArrayList<String> getBrahmaMuhurta() {
        return brahmaMuhurta;
    }

    public void setBrahmaMuhurta(ArrayList<String> brahmaMuhurta) {
        this.brahmaMuhurta = brahmaMuhurta;
    }

    public ArrayList<String> getPratahSandhya() {
        return pratahSandhya;
    }

    public void setPratahSandhya(ArrayList<String> pratahSandhya) {
        this.pratahSandhya = pratahSandhya;
    }

    public ArrayList<String> getSayahnaSandhya() {
        return sayahnaSandhya;
    }

    public void setSayahnaSandhya(ArrayList<String> sayahnaSandhya) {
        this.sayahnaSandhya = sayahnaSandhya;
    }

    public ArrayList<String> getNishitaMuhurta() {
        return nishitaMuhurta;
    }

    public void setNishitaMuhurta(ArrayList<String> nishitaMuhurta) {
        this.nishitaMuhurta = nishitaMuhurta;
    }

    public ArrayList<String> getGodhuliMuhurta() {
        return godhuliMuhurta;
    }

    public void setGodhuliMuhurta(ArrayList<String> godhuliMuhurta) {
        this.godhuliMuhurta = godhuliMuhurta;
    }

    public ArrayList<String> getVijayaMuhurta() {
        return vijayaMuhurta;
    }

    public void setVijayaMuhurta(ArrayList<String> vijayaMuhurta) {
        this.vijayaMuhurta = vijayaMuhurta;
    }

    public ArrayList<String> getAmritKalam() {
        return amritKalam;
    }

    public void setAmritKalam(ArrayList<String> amritKalam) {
        this.amritKalam = amritKalam;
    }

    public ArrayList<String> getNakshatraPada() {
        return nakshatraPada;
    }

    public void setNakshatraPada(ArrayList<String> nakshatraPada) {
        this.nakshatraPada = nakshatraPada;
    }

    public ArrayList<String> getVikramSamvat() {
        return vikramSamvat;
    }

    public void setVikramSamvat(ArrayList<String> vikramSamvat) {
        this.vikramSamvat = vikramSamvat;
    }

    public ArrayList<String> getShakaSamvat() {
        return shakaSamvat;
    }

    public void setShakaSamvat(ArrayList<String> shakaSamvat) {
        this.shakaSamvat = shakaSamvat;
    }

    public ArrayList<String> getGujaratiSamvat() {
        return gujaratiSamvat;
    }

    public void setGujaratiSamvat(ArrayList<String> gujaratiSamvat) {
        this.gujaratiSamvat = gujaratiSamvat;
    }

    public ArrayList<String> getVedicAyana() {
        return vedicAyana;
    }

    public void setVedicAyana(ArrayList<String> vedicAyana) {
        this.vedicAyana = vedicAyana;
    }

    public ArrayList<String> getVedicRitu() {
        return vedicRitu;
    }

    public void setVedicRitu(ArrayList<String> vedicRitu) {
        this.vedicRitu = vedicRitu;
    }

    public List<String> getGandaMoola() {
        return gandaMoola;
    }

    public void setGandaMoola(List<String> gandaMoola) {
        this.gandaMoola = gandaMoola;
    }

    public List<String> getBhadravasa() {
        return Bhadravasa;
    }

    public void setBhadravasa(List<String> bhadravasa) {
        Bhadravasa = bhadravasa;
    }

    public List<String> getBhadra() {
        return Bhadra;
    }

    public void setBhadra(List<String> bhadra) {
        Bhadra = bhadra;
    }

    /**
     * Festival names as plain strings from the key "festivals".
     */
    ArrayList<String> festivals;

    public ArrayList<String> getFestivals() {
        return festivals;
    }

    public void setFestivals(ArrayList<String> festivals) {
        this.festivals = festivals;
    }

    public ArrayList<String> getChandraVasa() {
        return chandraVasa;
    }

    public void setChandraVasa(ArrayList<String> chandraVasa) {
        this.chandraVasa = chandraVasa;
    }
}
