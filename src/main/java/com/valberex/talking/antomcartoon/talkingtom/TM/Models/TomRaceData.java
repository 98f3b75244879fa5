/*
 * A VideoData of the TomRaceData list; it adds only its type.
 */
package com.valberex.talking.antomcartoon.talkingtom.TM.Models;

public class TomRaceData extends VideoData {

    public TomRaceData(String title, String link) {
        super(title, link);
    }
}
