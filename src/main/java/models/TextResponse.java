package models;

import java.util.List;

import model.StatusData;

/**
 * The text status answer of the API: status 1 means data, anything else means none.
 */
public class TextResponse {
    public int status;
    public List<StatusData.StatusItem> data;
}
