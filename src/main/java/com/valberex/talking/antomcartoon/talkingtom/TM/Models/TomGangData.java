/*
 * A VideoData of the TomGangData list; it adds only its type.
 */
package com.valberex.talking.antomcartoon.talkingtom.TM.Models;

public class TomGangData extends VideoData {

    public TomGangData(String title, String link) {
        super(title, link);
    }
}
