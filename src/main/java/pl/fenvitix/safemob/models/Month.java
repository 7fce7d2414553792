/*
 * Gson-mapped month entry: the "month" JSON key fills an int that defaults to 0, and "days" fills
 * a list that stays null until set.
 */
package pl.fenvitix.safemob.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Month {

   @SerializedName(value = "days")
   public List<Integer> days;

   @SerializedName(value = "month")
   public int month;

   public List<Integer> getDays() {
      return days;
   }

   public int getMonth() {
      return month;
   }

   public void setDays(List<Integer> days) {
      this.days = days;
   }

   public void setMonth(int month) {
      this.month = month;
   }
}
