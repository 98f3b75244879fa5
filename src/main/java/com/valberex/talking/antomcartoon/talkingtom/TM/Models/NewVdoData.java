/*
 * A VideoData of the NewVdoData list; it adds only its type.
 */
package com.valberex.talking.antomcartoon.talkingtom.TM.Models;

public class NewVdoData extends VideoData {

    public NewVdoData(String title, String link) {
        super(title, link);
    }
}
