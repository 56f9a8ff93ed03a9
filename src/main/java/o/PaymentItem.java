package o;

/** An item of the list PaymentFragmentAction holds; guess: no caller reads a member of it. */
public interface PaymentItem {
}
