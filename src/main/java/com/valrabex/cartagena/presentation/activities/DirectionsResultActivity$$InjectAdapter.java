/*
 * Creates DirectionsResultActivity instances and fills their injected fields for Dagger's linker.
 * attach looks up the BasicPresenter binding and BaseActivity's members binding. getDependencies
 * lists both as members-injection dependencies. injectMembers assigns mPresenter, then passes the
 * object to the BaseActivity binding so superclass fields are also set. attach must come before
 * get or injectMembers, since the bindings are null until it runs.
 */
package com.valrabex.cartagena.presentation.activities;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A {@code Binding<DirectionsResultActivity>} implementation which satisfies
 * Dagger's requirements for injecting DirectionsResultActivity.
 *
 */
public final class DirectionsResultActivity$$InjectAdapter
		extends
			Binding<DirectionsResultActivity> {

	private Binding<com.valrabex.cartagena.presentation.presenters.BasicPresenter> mPresenter;
	private Binding<BaseActivity> supertype;

	public DirectionsResultActivity$$InjectAdapter() {
		super(
				"com.valrabex.cartagena.presentation.activities.DirectionsResultActivity",
				"members/com.valrabex.cartagena.presentation.activities.DirectionsResultActivity",
				false, DirectionsResultActivity.class);
	}

	/**
	 * {@inheritDoc}
	 *
	 */
	@Override
	@SuppressWarnings("unchecked")
	public void attach(Linker linker) {

		mPresenter = (Binding<com.valrabex.cartagena.presentation.presenters.BasicPresenter>) linker
				.requestBinding(
						"com.valrabex.cartagena.presentation.presenters.BasicPresenter",
						DirectionsResultActivity.class, getClass()
								.getClassLoader());
		// The "members/" key asks only for BaseActivity's field injection, not for constructing
		// one.
		supertype = (Binding<BaseActivity>) linker.requestBinding(
				"members/com.valrabex.cartagena.presentation.activities.BaseActivity",
				DirectionsResultActivity.class, getClass().getClassLoader(),
				false, true);
	}

	/**
	 * {@inheritDoc}
	 *
	 */
	@Override
	public void getDependencies(Set<Binding<?>> getBindings,
			Set<Binding<?>> injectMembersBindings) {

		injectMembersBindings.add(mPresenter);
		injectMembersBindings.add(supertype);
	}

	/**
	 * {@inheritDoc}
	 *
	 */
	@Override
	public DirectionsResultActivity get() {

		DirectionsResultActivity result = new DirectionsResultActivity();
		injectMembers(result);
		return result;
	}

	/**
	 * {@inheritDoc}
	 *
	 */
	@Override
	public void injectMembers(DirectionsResultActivity object) {

		object.mPresenter = mPresenter.get();

		// The superclass fields are filled after mPresenter has been set.
		supertype.injectMembers(object);
	}

}
