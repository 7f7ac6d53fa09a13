// Replacement for the base UI library com.viterbi.common, which no registry serves: written from
// this app's callers, with only the members that they use.
package com.viterbi.common.base;

public interface BasePresenter {
}
