// The superclass of the futures code, as in Guava; it holds nothing that code calls.
package com.google.common.util.concurrent;

abstract class c_2 {
}
