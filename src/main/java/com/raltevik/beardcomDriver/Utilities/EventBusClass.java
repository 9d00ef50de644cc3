/*
 * Carries one event between parts of the app. Each constructor fills only some fields: a flag, a
 * clicked position with an optional event type, or a text tag with an optional flag or payload.
 * Fields a constructor does not set keep their defaults of false, 0 or null, so a receiver should
 * read only the fields that match the tag or constructor used.
 */
package com.raltevik.beardcomDriver.Utilities;

public class EventBusClass {

   private boolean isTrue;
   /**
    * Position read and written through getIsClicked and setIsClicked; it stays 0 when a text or
    * boolean constructor is used.
    */
   private int isClickedPositions=0;
   private int eventType=0;
   private String textType;
   private Object data;

   public EventBusClass(boolean isTrue) {
      this.isTrue = isTrue;
   }

   public EventBusClass(int isClickedPositions) {
      this.isClickedPositions = isClickedPositions;
   }
   public EventBusClass(String text,boolean isTrue) {
      this.textType = text;
      this.isTrue = isTrue;
   }

   public boolean isTrue() {
      return isTrue;
   }
   public EventBusClass(String textType) {
      this.textType = textType;
   }

   /**
    * The payload is an untyped Object, so a receiver casts it according to textType.
    */
   public EventBusClass(String textType, Object data) {
      this.textType = textType;
      this.data = data;
   }
   public EventBusClass(int isClickedPositions, int eventType) {
      this.isClickedPositions = isClickedPositions;
      this.eventType = eventType;
   }

   public int getIsClicked() {
      return isClickedPositions;
   }

   public void setIsClicked(int isClicked) {
      this.isClickedPositions = isClicked;
   }

   public int getEventType() {
      return eventType;
   }

   public void setEventType(int eventType) {
      this.eventType = eventType;
   }

   public String getTextType() {
      return textType;
   }

   public void setTextType(String textType) {
      this.textType = textType;
   }

   public Object getData() {
      return data;
   }

   public void setData(Object data) {
      this.data = data;
   }
}
